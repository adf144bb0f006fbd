// Stand-in for the Flutter embedding's application class: no Flutter engine runs here.
package e.a.b;

public class a extends android.app.Application {
}
