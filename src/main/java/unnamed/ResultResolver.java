/*
 * Resolves a raw value to type T, given a loader to fall back on.
 */
package unnamed;

public interface ResultResolver<T> {
    T resolve(Object raw, Loader3<T> loaderFallback);
}
