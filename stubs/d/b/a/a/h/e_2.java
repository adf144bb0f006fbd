// Stand-in for Play services' task success listener.
package d.b.a.a.h;

public interface e_2<T> {
    void a(T result);
}
