// Stand-in for the Flutter embedding's application class.
package io.flutter.app;

/**
 * Adds nothing to Application; Flutter's class starts its loader in onCreate.
 */
public class FlutterApplication extends android.app.Application {
}
