// Stand-in for Flutter's messenger: hands each call to its channel's handler.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A class passing MethodCall objects here; Flutter's is an interface sending encoded bytes.
 */
public final class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        handlers.getOrDefault(channel, (unknown, result) -> result.notImplemented()).onMethodCall(call, reply);
    }
}
