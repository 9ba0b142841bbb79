/*
 * Wraps the inherited loader pool behind the AdCache interface, turning each cache call into a
 * pool call under a prefixed key. Every key is built by prepending the output of
 * StringCipher.decryptString to the caller's id, and describeKey reads the inherited loaderSets
 * map with that same key form, so the prefix must change everywhere at once. The lookup methods
 * build an AdSlot2 through its builder and hand it to fetchLoader or fetchLoaders, varying only
 * the closable, preload, express and loader settings. Each method also times itself and prints the
 * elapsed milliseconds only above a fixed threshold, leaving the result unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager4 extends AdLoaderPool implements AdCache {

    public AdLoaderManager4() {
        // The default constructor extends the inherited log tag with a suffix, whereas the
        // constructor taking a tag hands it to the pool unchanged.
        logTag = logTag + StringCipher.decryptString("");
    }

    /**
     * Counts the loaders held under the prefixed key for the given express flag.
     */
    @Override
    public int getLoaderIndex(String adSlotId, boolean isExpressAd) {
        long startTime = System.currentTimeMillis();
        int res = countLoaders(StringCipher.decryptString("") + adSlotId, isExpressAd);
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed value only decides whether to print and never feeds into the returned count.
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Nothing is requested for a zero or negative count; a positive count is passed to the pool
     * manager as text, so needCount 3 becomes the string "3".
     */
    @Override
    public void onQueueEmpty(int needCount) {
        long startTime = System.currentTimeMillis();
        if (needCount > 0) {
            AdLogger.debug(logTag, StringCipher.decryptString("") + needCount + StringCipher.decryptString(""));
            PositionPoolManager.sharedInstance().requestLoad(String.valueOf(needCount), "");
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The slot is not closable, not preloaded and carries no loader, while the express flag is
     * left at the builder's default.
     */
    @Override
    public AdLoader createLoader(String adSlotId) {
        long startTime = System.currentTimeMillis();
        AdSlot2 adSlot = AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + adSlotId).setClosable(false).setLoader(null).setPreload(false).build();
        AdLoader res = fetchLoader(adSlot);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * firstLoaded goes unchanged to getSortedLoaders along with the prefixed position key.
     */
    @Override
    public Set<PrioritizedAdLoader> getCachedLoaders(String adPosId, boolean firstLoaded) {
        long startTime = System.currentTimeMillis();
        Set<PrioritizedAdLoader> res = getSortedLoaders(StringCipher.decryptString("") + adPosId, firstLoaded);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    @Override
    public void removeLoaders(String adPositionName) {
        long startTime = System.currentTimeMillis();
        clearKey(StringCipher.decryptString("") + adPositionName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The loader is marked cached before cacheLoader stores it, so it already carries that mark
     * once it is in the pool.
     */
    @Override
    public void addLoader(String adSlotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markCached();
        cacheLoader(StringCipher.decryptString("") + adSlotId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Unlike getLoader, this puts the caller's loader, which may be null, and the preload flag
     * into the slot; the slot is always closable.
     */
    @Override
    public AdLoader getOrCreateLoader(String adSlotId, @Nullable AdLoader adLoader, boolean isPreload, boolean isExpressAd) {
        long startTime = System.currentTimeMillis();
        AdSlot2 adSlot = AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + adSlotId).setClosable(true).setLoader(adLoader).setPreload(isPreload).setExpressAd(isExpressAd).build();
        AdLoader res = fetchLoader(adSlot);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Returns every loader set the pool holds, with no key prefixing involved.
     */
    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<PrioritizedAdLoader>> res = getAllSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Goes through addLoader, so the cached mark and key prefix apply here too.
     */
    @Override
    public void registerLoader(String adSlotId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        addLoader(adSlotId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * With no set under the prefixed key the result is only the builder's starting text; otherwise
     * the key follows, then each loader's describe() output and a separator, in the set's sorted
     * order.
     */
    @Override
    public String describeKey(String adSlotId) {
        long startTime = System.currentTimeMillis();
        String fullKey = StringCipher.decryptString("") + adSlotId;
        StringBuilder sb = new StringBuilder(StringCipher.decryptString(""));
        ConcurrentSkipListSet<PrioritizedAdLoader> slot = loaderSets.get(fullKey);
        if (slot != null) {
            sb.append(StringCipher.decryptString(""));
            sb.append(fullKey);
            sb.append(StringCipher.decryptString(""));
            for (PrioritizedAdLoader pa : slot) {
                sb.append(pa.loader.describe());
                sb.append(StringCipher.decryptString(""));
            }
        }

        String res = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * True when hasLoaderFor finds an entry for the prefixed key.
     */
    @Override
    public boolean hasLoader(String adSlotId) {
        long startTime = System.currentTimeMillis();
        boolean res = hasLoaderFor(StringCipher.decryptString("") + adSlotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    @Override
    public Set<PrioritizedAdLoader> getLoaders3(String adSlotId) {
        long startTime = System.currentTimeMillis();
        Set<PrioritizedAdLoader> res = getLoaders(StringCipher.decryptString("") + adSlotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Builds a closable slot with no caller loader and no preload, passing the express flag
     * through.
     */
    @Override
    public AdLoader getLoader(String adSlotId, boolean isExpressAd) {
        long startTime = System.currentTimeMillis();
        AdSlot2 adSlot = AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + adSlotId).setClosable(true).setLoader(null).setPreload(false).setExpressAd(isExpressAd).build();
        AdLoader res = fetchLoader(adSlot);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * The loader set is requested from loaderQuery with the raw id, but handed to
     * addLoadersUnfiltered under the prefixed key.
     */
    @Override
    public void addLoaderConfig(String adSlotId, AdCallback3 loaderQuery) {
        long startTime = System.currentTimeMillis();
        addLoadersUnfiltered(StringCipher.decryptString("") + adSlotId, loaderQuery.getLoaderSet(adSlotId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Despite its name, this removes adLoader from the prefixed key's set and stores nothing.
     */
    @Override
    public void setLoader(String adSlotId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        removeLoader(StringCipher.decryptString("") + adSlotId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The slot here is always express and closable, with title and description null, and
     * fetchLoaders returns an array of loaders rather than one.
     */
    @Override
    public AdLoader[] getAllLoaders(String adSlotId, @Nullable AdLoader adLoader, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        AdSlot2 adSlot = AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + adSlotId).setClosable(true).setTitle(null).setDescription(null).setLoader(adLoader).setPreload(isPreload).setExpressAd(true).build();
        AdLoader[] res = fetchLoaders(adSlot);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Only promotionName gets the prefix; adPosId and index reach pollLoader unchanged.
     */
    @Override
    public AdLoader findLoader(String promotionName, String adPosId, int index) {
        long startTime = System.currentTimeMillis();
        AdLoader res = pollLoader(StringCipher.decryptString("") + promotionName, adPosId, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532084L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    public AdLoaderManager4(String logTag) {
        super(logTag);
    }
}
