// Stand-in for Play services' task: here it is complete when it is made.
package d.b.a.a.h;

public final class g<T> {
    private final T result;

    public g(T result) {
        this.result = result;
    }

    public void a(e_2<? super T> listener) {
        listener.a(result);
    }
}
