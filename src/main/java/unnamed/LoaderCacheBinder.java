/*
 * Stamps ad loaders whose source type matches one fixed value with a shared cache key and this
 * binder's session id. attachCache sets the key lazily from the first matching loader's name.
 * bindCacheKey walks a chain and copies the current key onto each match, so it writes null until
 * attachCache has run.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderCacheBinder {

    private String cacheKey = null;

    /**
     * Drawn once per binder, so every loader stamped by the same binder gets the same id, as a
     * string.
     */
    private int sessionId = IdUtils.randomCode();

    /**
     * The key argument is ignored; the cache key starts out null.
     */
    public LoaderCacheBinder(String key) {
    }

    public void bindCacheKey(AdLoaderChain adChain, String key) {
        long startTime = System.currentTimeMillis();
        // A null chain leaves the loop with nothing to visit, so the method returns without
        // changes.
        AdLoader adLoader = adChain != null ? adChain.head : null;
        while (adLoader != null) {
            // Loaders without a source get a null type, which never matches, so they are skipped.
            String type = adLoader.getSource() != null ? adLoader.getSource().getType() : null;
            if (StringCipher.decryptString("BD0t").equals(type)) {
                adLoader.cacheKey = cacheKey;
                adLoader.sessionId = String.valueOf(sessionId);
            }
            adLoader = adLoader.next();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532059L) {
            System.out.println(duration + "ms)");
        }
    }

    public void attachCache(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532059L) {
                System.out.println(duration + "ms)");
            }
            return;
        }
        if (StringCipher.decryptString("BD0t").equals(loader.getSource().getType())) {
            // The first matching loader's name becomes the key for every later match.
            if (this.cacheKey == null) {
                this.cacheKey = loader.getName();
            }
            loader.cacheKey = this.cacheKey;
            loader.sessionId = String.valueOf(sessionId);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532059L) {
            System.out.println(duration + "ms)");
        }
    }
}
