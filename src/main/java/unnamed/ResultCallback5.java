/*
 * Callback that receives a result object together with its CacheKey3.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(CacheKey3 cacheKey2, Object obj);
}
