// Stand-in for Flutter's method channel: registers its handler on the messenger.
package e.a.c.a;

public final class j {
    private final b messenger;
    private final String name;

    public j(b messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void a(c_2 handler) {
        messenger.a(name, handler);
    }

    public interface c_2 {
        void a(i call, d_2 result);
    }

    public interface d_2 {
        void a(Object result);

        void a();
    }
}
