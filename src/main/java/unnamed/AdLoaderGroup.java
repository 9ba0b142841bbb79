/*
 * Declares a store of AdLoader instances keyed by slot or position id, with methods to add, look
 * up, fetch and remove them. Loaders come back wrapped as PrioritizedAdLoader inside sets, and
 * getAllEntries exposes those groups as sorted sets. The fetch methods take optional keep and
 * preload position ids and flags that implementations interpret.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/** The ad pool of product positions (AdLoaderRegistry, AdLoaderPool's event sink), written from its implementation and callers. */
public interface AdLoaderGroup {
    void storeLoader(String slotId, AdLoader loader);
    Set<PrioritizedAdLoader> getEntries(String slotId, boolean forceOld);
    void add(String positionId, AdLoader loader);
    boolean containsLoader(String tag, String adPositionId);
    Set<PrioritizedAdLoader> getLoaders2(String slotId);
    AdLoader getLoaderAt(String slotId, String typeKey, int idx);
    /**
     * Either adNetworkId or termCode may be null.
     */
    boolean hasLoader(String slotId, @Nullable String adNetworkId, @Nullable String termCode);
    AdLoader loadAdLoaderWithFlags(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId, @Nullable AdLoader styleAd, boolean autoMonitor, boolean needJump);
    Collection<? extends SortedSet<PrioritizedAdLoader>> getAllEntries();
    void registerProvider(String slotId, AdCallback3 provider);
    void putLoader(String slotId, AdLoader loader);
    /**
     * Returns an array rather than one loader, so callers should expect several results for the
     * slot.
     */
    AdLoader[] loadAdLoaders(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId, @Nullable AdLoader styleAd, boolean autoMonitor);
    void removeLoaders(String slotId);
    AdLoader getAdLoader(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId);
    AdLoader getAdLoaderWithFlag(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId, boolean needJump);
}
