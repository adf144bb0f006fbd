// Stand-in for Flutter's messenger: hands each call to its channel's handler.
package e.a.c.a;

import java.util.HashMap;
import java.util.Map;

public final class b {
    private final Map<String, j.c_2> handlers = new HashMap<>();

    void a(String channel, j.c_2 handler) {
        handlers.put(channel, handler);
    }

    public void a(String channel, i call, j.d_2 reply) {
        handlers.getOrDefault(channel, (unknown, result) -> result.a()).a(call, reply);
    }
}
