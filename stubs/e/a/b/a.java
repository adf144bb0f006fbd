// Stand-in for the Flutter embedding's application class.
package e.a.b;

public class a extends android.app.Application {
}
