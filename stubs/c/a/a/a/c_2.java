// Stand-in for the list adapter's row binder: binds one item of its type argument to the views of
// a row through the row's injector.
package c.a.a.a;

public interface c_2<T> {
    void a(T item, c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> injector);
}
