/*
 * Declares what a pool of ad loaders keyed by slot id offers: looking up, creating, adding,
 * registering and removing loaders, and reading them back as sets of PrioritizedAdLoader. The
 * interface holds no state, so storage and ordering are left to whatever implements it. A slot can
 * also be tied to an AdCallback3 pool through addLoaderConfig.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/** The ad pool of linked positions (AdLoaderManager4, AdLoaderPool's link factory), written from its implementation and callers. */
public interface AdCache {
    int getLoaderIndex(String adSlotId, boolean isExpressAd);
    AdLoader createLoader(String adSlotId);
    Set<PrioritizedAdLoader> getCachedLoaders(String adPosId, boolean firstLoaded);
    void removeLoaders(String adPositionName);
    void addLoader(String adSlotId, AdLoader loader);
    /**
     * adLoader may be null; the two flags are passed on unchanged to the implementation.
     */
    AdLoader getOrCreateLoader(String adSlotId, @Nullable AdLoader adLoader, boolean isPreload, boolean isExpressAd);
    Collection<? extends SortedSet<PrioritizedAdLoader>> getAllLoaderSets();
    void registerLoader(String adSlotId, AdLoader adLoader);
    boolean hasLoader(String adSlotId);
    Set<PrioritizedAdLoader> getLoaders3(String adSlotId);
    AdLoader getLoader(String adSlotId, boolean isExpressAd);
    void addLoaderConfig(String adSlotId, AdCallback3 loaderQuery);
    void setLoader(String adSlotId, AdLoader adLoader);
    AdLoader[] getAllLoaders(String adSlotId, @Nullable AdLoader adLoader, boolean isPreload);
    /**
     * This is the one lookup here keyed by a promotion name, position id and index rather than by
     * a slot id.
     */
    AdLoader findLoader(String promotionName, String adPosId, int index);
}
