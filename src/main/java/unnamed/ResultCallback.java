/*
 * Callback with one method that receives a single result of type T.
 */
package unnamed;

public interface ResultCallback<T> {
    void onResult(T t);
}
