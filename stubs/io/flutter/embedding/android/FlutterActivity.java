// Stand-in for the Flutter embedding's activity: no engine or Dart screens run here.
package io.flutter.embedding.android;

import android.app.Activity;

import io.flutter.plugin.common.BinaryMessenger;

public class FlutterActivity extends Activity {
    private final FlutterEngine engine = new FlutterEngine();

    public FlutterEngine getFlutterEngine() {
        return engine;
    }

    public static final class FlutterEngine {
        private final BinaryMessenger messenger = new BinaryMessenger();

        /**
         * Returns the engine itself; Flutter's returns a separate DartExecutor.
         */
        public FlutterEngine getDartExecutor() {
            return this;
        }

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }
    }
}
