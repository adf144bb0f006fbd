// Stand-in for the Flutter engine's messenger: hands each call that the Dart side sends
// on a channel to the handler registered for that channel.
package e.a.c.a;

import java.util.HashMap;
import java.util.Map;

public final class b {
    private final Map<String, j.c_2> handlers = new HashMap<>();

    void a(String channel, j.c_2 handler) {
        handlers.put(channel, handler);
    }

    public void a(String channel, i call, j.d_2 reply) {
        j.c_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.a();
        } else {
            handler.a(call, reply);
        }
    }
}
