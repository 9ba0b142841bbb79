/*
 * Keeps ad loaders cached per slot, in sets of PrioritizedAdLoader held in the inherited
 * loaderSets map, so that ad requests can be restored from them later. Every public method builds
 * its storage key by prepending the StringCipher.decryptString result to the caller's slot or
 * position id, then hands off to an AdLoaderPool helper. Callers therefore pass bare slot ids and
 * never see the stored keys. Each method also times itself with System.currentTimeMillis and
 * prints the elapsed milliseconds only when they exceed the fixed threshold constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 负责缓存恢复广告请求
 */
public final class AdLoaderRegistry extends AdLoaderPool implements AdLoaderGroup {

    {
        // Runs on every construction, after the AdLoaderPool constructor, so the inherited logTag
        // gets this suffix before any method logs with it.
        logTag += StringCipher.decryptString("");
    }

    @Override
    public void storeLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Hands the loader to removeLoader under the prefixed key; nothing else in this method
        // touches the pool.
        removeLoader(StringCipher.decryptString("") + slotId, loader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
    }

    @Override
    public Set<PrioritizedAdLoader> getEntries(String slotId, boolean forceOld) {
        long startTime = System.currentTimeMillis();
        // The forceOld flag passes through unchanged to getSortedLoaders, which builds the
        // returned set.
        Set<PrioritizedAdLoader> set = getSortedLoaders(StringCipher.decryptString("") + slotId, forceOld);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return set;
    }

    @Override
    public void add(String positionId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The loader is marked cached before it enters the pool, so anything that reads it from
        // the pool sees it already flagged. putLoader goes through this method, so the marking
        // applies there too.
        loader.markCached();
        cacheLoader(StringCipher.decryptString("") + positionId, loader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
    }

    @Override
    public boolean containsLoader(String tag, String adPositionId) {
        long startTimeStamp = System.currentTimeMillis();
        // A null position id returns false at once, before any key is built or any map lookup
        // happens.
        if (adPositionId == null) {
            long useTimeStamp = System.currentTimeMillis() - startTimeStamp;
            if (useTimeStamp > 1766547532078L) {
                System.out.println(useTimeStamp + "");
            }
            return false;
        }
        String key = StringCipher.decryptString("") + adPositionId;
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> entries = loaderSets.get(key);
            Set<PrioritizedAdLoader> entrySet = entries;
            if (entries != null && !entries.isEmpty()) {
                // Only a non-empty set is passed through refreshSet, and entrySet then points at
                // the refreshed set. An empty set is kept as it is, which leaves the loop below
                // nothing to match.
                entries = refreshSet(entries);
                entrySet = entries;
            }
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString("") + entries.toString());
            }
            // When the config manager reports blocked, entries whose loader isUnused reports true
            // are copied out into a new HashSet. The search then runs on that copy, and the pooled
            // set itself is left as it was.
            if (AdConfigManager2.getInstance().isBlocked()) {
                Set<PrioritizedAdLoader> filtered = new HashSet<>();
                for (PrioritizedAdLoader entry : entries) {
                    if (isUnused(entry.loader)) {
                        continue;
                    }
                    filtered.add(entry);
                }
                entrySet = filtered;
            }
            Iterator<PrioritizedAdLoader> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                PrioritizedAdLoader entry = iterator.next();
                AdSlotController slotController = entry.loader.getSlotController();
                // A match requires a non-null slot controller whose effective position id equals
                // tag. For example, with tag "p1", an entry whose controller reports "p1" returns
                // true, while an entry with no controller is skipped.
                if (slotController != null && slotController.getEffectivePositionId().equals(tag)) {
                    long useTimeStamp = System.currentTimeMillis() - startTimeStamp;
                    if (useTimeStamp > 1766547532078L) {
                        System.out.println(useTimeStamp + "");
                    }
                    return true;
                }
            }
        }
        long useTimeStamp = System.currentTimeMillis() - startTimeStamp;
        if (useTimeStamp > 1766547532078L) {
            System.out.println(useTimeStamp + "");
        }
        return false;
    }

    @Override
    public Set<PrioritizedAdLoader> getLoaders2(String slotId) {
        long startTime = System.currentTimeMillis();
        // Uses the plain getLoaders lookup, with none of the refresh or blocked-mode filtering
        // that containsLoader applies.
        Set<PrioritizedAdLoader> loaders = getLoaders(StringCipher.decryptString("") + slotId);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return loaders;
    }

    @Override
    public String describeKey(String slotId) {
        long startTime = System.currentTimeMillis();
        // The builder starts from a decrypted header. When no set exists for the key, only that
        // header is returned.
        StringBuilder builder = new StringBuilder(StringCipher.decryptString(""));
        String key = StringCipher.decryptString("") + slotId;
        ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(key);
        if (loaders != null) {
            builder.append(StringCipher.decryptString(""));
            builder.append(key);
            builder.append(StringCipher.decryptString(""));
            // Appends each loader's describe() output in the set's iteration order, with a
            // decrypted separator after each one.
            for (PrioritizedAdLoader loader : loaders) {
                builder.append(loader.loader.describe());
                builder.append(StringCipher.decryptString(""));
            }
        }
        String builderStr = builder.toString();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return builderStr;
    }

    @Override
    public AdLoader getLoaderAt(String slotId, String typeKey, int idx) {
        long startTime = System.currentTimeMillis();
        // typeKey and idx pass unchanged to pollLoader, which picks the loader.
        AdLoader loader = pollLoader(StringCipher.decryptString("") + slotId, typeKey, idx);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return loader;
    }

    @Override
    public boolean hasLoader(String slotId, @Nullable String adNetworkId, @Nullable String termCode) {
        long startTime = System.currentTimeMillis();
        // A null adNetworkId or termCode is forwarded as is; how nulls affect the match is decided
        // by hasMatchingLoader.
        boolean result = hasMatchingLoader(StringCipher.decryptString("") + slotId, adNetworkId, termCode);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return result;
    }

    @Override
    public AdLoader loadAdLoaderWithFlags(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId, @Nullable AdLoader styleAd, boolean autoMonitor, boolean needJump) {
        long startTime = System.currentTimeMillis();
        // The slot is marked closable, with keepPosId as title, preloadPosId as description,
        // styleAd as loader, autoMonitor as the preload flag and needJump as the express flag.
        // fetchLoader then returns a single loader for it.
        AdLoader loader = fetchLoader(AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + slotId).setClosable(true).setTitle(keepPosId).setDescription(preloadPosId).setLoader(styleAd).setPreload(autoMonitor).setExpressAd(needJump).build());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return loader;
    }

    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllEntries() {
        long startTime = System.currentTimeMillis();
        // Returns whatever getAllSets gives back, covering every key and not just one slot.
        Collection<? extends SortedSet<PrioritizedAdLoader>> allSets = getAllSets();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return allSets;
    }

    @Override
    public void registerProvider(String slotId, AdCallback3 provider) {
        long startTime = System.currentTimeMillis();
        // The provider is asked for its loader set using the bare slotId, while the set is stored
        // under the prefixed key. addLoadersUnfiltered adds the set without the filtering its name
        // implies is skipped.
        addLoadersUnfiltered(StringCipher.decryptString("") + slotId, provider.getLoaderSet(slotId));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
    }

    @Override
    public void putLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Delegates to add, so the loader is marked cached and stored under the prefixed key.
        add(slotId, loader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
    }

    @Override
    public AdLoader[] loadAdLoaders(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId, @Nullable AdLoader styleAd, boolean autoMonitor) {
        long startTime = System.currentTimeMillis();
        // Builds the same slot as loadAdLoaderWithFlags, except that the express flag is always
        // true. fetchLoaders returns an array of loaders instead of one.
        AdLoader[] loaders = fetchLoaders(AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + slotId).setClosable(true).setTitle(keepPosId).setDescription(preloadPosId).setLoader(styleAd).setPreload(autoMonitor).setExpressAd(true).build());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return loaders;
    }

    @Override
    public void removeLoaders(String slotId) {
        long startTime = System.currentTimeMillis();
        // clearKey drops the entries for the prefixed key only; other slots are left untouched.
        clearKey(StringCipher.decryptString("") + slotId);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
    }

    @Override
    public AdLoader getAdLoader(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId) {
        long startTime = System.currentTimeMillis();
        // The only getter that builds a non-closable slot. It sets no loader, preload or express
        // flag, so those keep the builder's defaults.
        AdLoader loader = fetchLoader(AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + slotId).setClosable(false).setTitle(keepPosId).setDescription(preloadPosId).build());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return loader;
    }

    @Override
    public AdLoader getAdLoaderWithFlag(String slotId, @Nullable String keepPosId, @Nullable String preloadPosId, boolean needJump) {
        long startTime = System.currentTimeMillis();
        // A closable slot with only the title, description and express flag set, where needJump
        // becomes the express flag.
        AdLoader loader = fetchLoader(AdSlot2.AdSlotBuilder.create(StringCipher.decryptString("") + slotId).setClosable(true).setTitle(keepPosId).setDescription(preloadPosId).setExpressAd(needJump).build());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547532078L){
            System.out.println(costTime + "");
        }
        return loader;
    }

}
