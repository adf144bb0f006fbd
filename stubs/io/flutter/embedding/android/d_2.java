// Stand-in for the Flutter embedding's activity: no engine or Dart screens run here.
package io.flutter.embedding.android;

import android.app.Activity;

public class d_2 extends Activity {
    private final Engine engine = new Engine();

    public Engine s() {
        return engine;
    }

    public static final class Engine {
        private final e.a.c.a.b messenger = new e.a.c.a.b();

        public Engine d() {
            return this;
        }

        public e.a.c.a.b a() {
            return messenger;
        }
    }
}
