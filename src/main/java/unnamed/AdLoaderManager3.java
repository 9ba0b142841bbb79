/*
 * Implements the AdLoaderManager5 operations on top of the inherited AdLoaderPool. Each keyed
 * method first puts a StringCipher.decrypt prefix in front of the caller's key, so every lookup in
 * the pool uses the same form of the key. Methods that fetch a loader build an AdSlot2 through its
 * builder and pass it to fetchLoader or fetchLoaders; the closable, loader, preload and express
 * flags differ from call to call. The only state these methods share is what they inherit, mainly
 * the loaderSets map and logTag. Every body sits in a try/finally that times the call.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器管理实现
 *
 */
public final class AdLoaderManager3 extends AdLoaderPool implements AdLoaderManager5 {

    /**
     * The no-arg constructor appends a decrypted suffix to the inherited logTag; the tag
     * constructor at the end of the class calls super(tag) and skips this suffix.
     */
    public AdLoaderManager3() {
        logTag = logTag + StringCipher.decrypt("");
    }

    @Override
    public int getIntValue(String key, boolean flag) {
        long time = System.currentTimeMillis();
        try {
            // Only the key is prefixed; the flag goes to countLoaders unchanged.
            return countLoaders(StringCipher.decrypt("") + key, flag);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public void onQueueEmpty(int value) {
        long time = System.currentTimeMillis();
        try {
            // The value argument is ignored; an empty queue only logs and asks the
            // BottomAdPoolManager singleton to load its high-eCPM config.
            Logger6.d(logTag, StringCipher.decrypt(""));
            BottomAdPoolManager.getInstance().loadHighEcpmConfig();
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public Set<PrioritizedAdLoader> getLoaders(String key, boolean flag) {
        long time = System.currentTimeMillis();
        try {
            // Returns the sorted set from getSortedLoaders for the prefixed key, with the flag
            // passed through.
            return getSortedLoaders(StringCipher.decrypt("") + key, flag);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public AdLoader getOrCreateLoader(String placementId, @Nullable AdLoader adLoader, boolean preload) {
        long time = System.currentTimeMillis();
        try {
            // Builds a closable slot that carries the caller's loader, which may be null, and the
            // caller's preload flag; fetchLoader then resolves the slot to one loader.
            AdSlot2 adSlot = AdSlot2.AdSlotBuilder.create(StringCipher.decrypt("") + placementId)
                    .setClosable(true)
                    .setLoader(adLoader)
                    .setPreload(preload)
                    .build();
            return fetchLoader(adSlot);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public AdLoader getLoader(String key) {
        long time = System.currentTimeMillis();
        try {
            // Builds a non-closable slot that sets no loader and no preload flag, so those values
            // are left to the builder.
            AdSlot2 adSlot = AdSlot2.AdSlotBuilder.create(StringCipher.decrypt("") + key)
                    .setClosable(false)
                    .build();
            return fetchLoader(adSlot);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public boolean hasLoader(String key, boolean flag) {
        long time = System.currentTimeMillis();
        try {
            // Asks the pool whether it can handle the prefixed key under the given flag.
            return canHandleKey(StringCipher.decrypt("") + key, flag);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public AdLoader takeLoader(String placementId) {
        long time = System.currentTimeMillis();
        try {
            // The prefix is added inside getOrCreateLoader, so adding it here as well would prefix
            // the key twice; the call passes a null loader and preload false.
            return getOrCreateLoader(placementId, null, false);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public void releaseLoader(String key) {
        long time = System.currentTimeMillis();
        try {
            // Clears whatever the pool holds under the prefixed key.
            clearKey(StringCipher.decrypt("") + key);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader> > getAllLoaderSets() {
        long time = System.currentTimeMillis();
        try {
            // Takes no key, so no prefix is applied; the pool's sets are returned as they are.
            return getAllSets();
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public void addLoader2(String k, AdLoader v) {
        long time = System.currentTimeMillis();
        try {
            // Goes through putLoader, which both prefixes the key and marks the loader cached, so
            // the key must be passed here without a prefix.
            putLoader(k, v);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public boolean isSettingEnabled() {
        long time = System.currentTimeMillis();
        try {
            // Always returns false.
            return false;
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public String describeKey(String key) {
        long time = System.currentTimeMillis();
        try {
            // The key is reassigned with its prefix, so both the map lookup and the text below use
            // the prefixed form.
            key = StringCipher.decrypt("") + key;
            StringBuilder sb = new StringBuilder(StringCipher.decrypt(""));
            // Reads loaderSets directly; when no set exists for the key, the result is just the
            // opening text.
            ConcurrentSkipListSet<PrioritizedAdLoader> set = loaderSets.get(key);
            if(set != null) {
                sb.append(StringCipher.decrypt(""));
                sb.append(key);
                sb.append(StringCipher.decrypt(""));
                // Appends each loader's source id in the sorted set's order; iteration over a
                // ConcurrentSkipListSet is weakly consistent, so concurrent changes may or may not
                // show up.
                for(PrioritizedAdLoader loader : set) {
                    sb.append(loader.loader.getSourceId());
                    sb.append(StringCipher.decrypt(""));
                }
            }
            return sb.toString();
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public Set<PrioritizedAdLoader> getLoaderSet(String k) {
        long time = System.currentTimeMillis();
        try {
            // Calls the inherited one-argument getLoaders, not the two-argument override above,
            // with the prefixed key.
            return getLoaders(StringCipher.decrypt("") + k);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public void putLoaders(String k, AdCallback3 v) {
        long time = System.currentTimeMillis();
        try {
            // The callback is asked for its set using the raw key, while the pool stores the
            // result under the prefixed key; the loaders are added without filtering.
            addLoadersUnfiltered(StringCipher.decrypt("") + k, v.getLoaderSet(k));
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public void putLoader(String k, AdLoader v) {
        long time = System.currentTimeMillis();
        try {
            // The loader is marked cached before it is stored, so it already carries that mark
            // when cacheLoader receives it.
            v.markCached();
            k = StringCipher.decrypt("") + k;
            cacheLoader(k, v);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public void addLoader(String k, AdLoader v) {
        long time = System.currentTimeMillis();
        try {
            k = StringCipher.decrypt("") + k;
            removeLoader(k, v);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public AdLoader[] getLoaderArray(String key, @Nullable AdLoader adLoader, boolean preload) {
        long time = System.currentTimeMillis();
        try {
            // Works like getOrCreateLoader but also clears title and description, sets the express
            // flag and returns every resolved loader as an array from fetchLoaders.
            AdSlot2 adSlot = AdSlot2.AdSlotBuilder.create(StringCipher.decrypt("") + key)
                    .setClosable(true)
                    .setTitle(null)
                    .setDescription(null)
                    .setLoader(adLoader)
                    .setPreload(preload)
                    .setExpressAd(true)
                    .build();
            return fetchLoaders(adSlot);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public AdLoader loadAdLoaderAt(String ad, String loaderName, int index) {
        long time = System.currentTimeMillis();
        try {
            // Only the ad key is prefixed; the loader name and index go to pollLoader unchanged.
            AdLoader loader = pollLoader(StringCipher.decrypt("") + ad, loaderName, index);
            return loader;
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532083L) {
                System.out.println(elapsed+"");
            }
        }
    }

    public AdLoaderManager3(String tag) {
        super(tag);
    }
}
