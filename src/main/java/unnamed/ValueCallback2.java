/*
 * Single-method callback that passes one result of type T to its receiver.
 */
package unnamed;

public interface ValueCallback2<T> {
    void accept(T result);
}
