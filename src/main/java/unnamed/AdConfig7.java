/*
 * Declares what a pool of cached ad loaders keyed by slot id offers: checking for, fetching,
 * caching, adding and clearing loaders, and reading them back as sets of PrioritizedAdLoader.
 * There is no state here; storage is left to the implementation. A slot's cache can be refreshed
 * from an AdCallback3 pool.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/** The ad pool of cached positions (AdLoaderManager2, AdLoaderPool's config factory), written from its implementation and callers. */
public interface AdConfig7 {
    boolean hasAd(String adSlotId);
    AdLoader fetchAdLoader(final String adSlotId, final boolean needReturnAdData);
    void cacheAd(final String adSlotId, final AdLoader adLoader);
    /**
     * This overload of getAdLoader takes a nullable loader and two flags; the one-argument form
     * below takes only the slot id.
     */
    AdLoader getAdLoader(String slotId, @Nullable AdLoader loader, boolean preload, boolean needReturnAdData);
    Set<PrioritizedAdLoader> getLoaderSet(String slotId, boolean prefetch);
    AdLoader[] getLoaders(String slotId, @Nullable AdLoader loader, boolean prefetch);
    void clearAd(String adSlotId);
    void addAd(String adSlotId, AdLoader adLoader);
    void putAd(String adSlotId, AdLoader adLoader);
    Collection<? extends SortedSet<PrioritizedAdLoader>> getAllLoaderSets();
    Set<PrioritizedAdLoader> getCachedLoaders(String adSlotId);
    AdLoader getAdLoader(String adSlotId);
    AdLoader createAdLoader(String rightCodeBase, String prefixCodeBase, int followBase);
    /**
     * Takes the same AdCallback3 type that AdCache.addLoaderConfig accepts.
     */
    void refreshAdCache(String adSlotId, AdCallback3 loader);
}
