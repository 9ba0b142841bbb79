/*
 * Builds the candidate loaders for one ad position from its config items. For each item, getAll
 * finds the platform's request settings in owner.bidResults, using a fixed fallback key when the
 * platform has no entry. It then asks AdEventHub for a matching dimension for the item's ecpm. An
 * item is kept only when both are found and its ecpm is not below a positive local ecpm; every
 * other item is logged and dropped. Each kept holder carries the settings and the dimension into
 * bindLoader, which passes them to the AdLoader. logList also reports the loader count to the
 * slot, and the other overrides only delegate.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 根据广告位配置构建加载器，ecpm低于平台配置值的广告会被跳过<br/>
 */
public class EcpmAdLoader extends AdListManager {

    /**
     * The same chain given to the superclass, kept here so findPlatformConfig can read its
     * bidResults map.
     */
    public AbstractAdChain owner;

    public EcpmAdLoader(AbstractAdChain owner, PositionConfigBean positionConfig, PageRequest pageRequest, boolean isPreLoad) {
        super(owner, positionConfig, pageRequest, isPreLoad);
        this.owner = owner;
    }

    @Override
    public void put(String platformAdUnitId, String adId) {
        long a = System.currentTimeMillis();
        super.put(platformAdUnitId, adId);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
    }

    @Override
    public List<LoaderHolder> getAll() {
        long a = System.currentTimeMillis();
        // A new list on every call; it comes back empty when the position has no config items.
        List<LoaderHolder> loaders = new ArrayList<>();
        final ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                double ecpm = item.getEcpmPrice();
                AdConfigHolder.RequestParams config3 = findPlatformConfig(item.getAdPlatform());

                // callback stays null when no platform settings were found, so matchDimension is
                // never given null settings.
                AdConfigHolder.RequestParams listener = config3;
                Report.Dimension callback = null;
                if (config3 != null) { callback = AdEventHub.matchDimension(ecpm, config3);}

                // Three outcomes follow: a dimension matched, so the item is kept or rejected on
                // ecpm; no platform settings were found; or settings were found but no dimension
                // matched. The last two drop the item.
                if (callback != null) {
                    //预估ecpm比本地ecpm小，拒绝这个广告
                    double localEcpm = listener.localEcpm;
                    // Example: localEcpm 5.0 with ecpm 3.2 skips the item, while ecpm 5.0 keeps it
                    // because the test is strictly less than. A localEcpm of 0 or below turns the
                    // check off.
                    if (localEcpm > 0 && ecpm < localEcpm) {
                        Logger6.warn(tag, logPrefix + StringCipher.decryptString("") + item.getAdId() + StringCipher.decryptString("") + listener.name + StringCipher.decryptString("") + ecpm + StringCipher.decryptString("") + localEcpm + StringCipher.decryptString(""));
                        continue;
                    }

                    // Holds the settings, the config item and the dimension together so bindLoader
                    // can hand them to the AdLoader later.
                    LoaderHolder loader = new LoaderHolder();
                    loader.listener = listener;
                    loader.positionConfig = item;
                    loader.callback = callback;
                    loaders.add(loader);
                    // The check keeps the long message from being built when logging is off.
                    if (Logger6.isEnabled()) {
                        Logger6.infoLines(tag, logPrefix + StringCipher.decryptString("") + item.getAdId() + StringCipher.decryptString("") + item.getAdPlatform() + StringCipher.decryptString("") + ecpm + StringCipher.decryptString("") + listener.name + StringCipher.decryptString("") + callback.getHeight() + StringCipher.decryptString("") + callback.getWidth() + StringCipher.decryptString(""));
                    }
                } else if (listener == null) {
                    if (Logger6.isEnabled()) {
                        Logger6.warn(tag, logPrefix + StringCipher.decryptString("") + item.getAdId() + StringCipher.decryptString("") + item.getAdPlatform() + StringCipher.decryptString("") + ecpm + StringCipher.decryptString("") + item.getAdPlatform() + StringCipher.decryptString(""));
                    }
                } else {
                    if (Logger6.isEnabled()) {
                        Logger6.warn(tag, logPrefix + StringCipher.decryptString("") + item.getAdId() + StringCipher.decryptString("") + item.getAdPlatform() + StringCipher.decryptString("") + ecpm + StringCipher.decryptString("") + listener.name + StringCipher.decryptString(""));
                    }
                }
            }
        }
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }

        // The kept holders come back in the same order as the position's config items.
        return loaders;
    }

    @Override
    public void logList(List<LoaderHolder> all) {
        long a = System.currentTimeMillis();
        super.logList(all);
        // The count is the size of the list passed in, recorded after the superclass has logged
        // it.
        adContext.getSlot().recordLoaderCount(adContext.slotId, all.size());
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
    }

    @Override
    public void bindLoader(LoaderHolder holder, AdLoader adLoader) {
        long a = System.currentTimeMillis();
        super.bindLoader(holder, adLoader);
        // For holders built by getAll, listener is never null, because items without settings were
        // never added.
        adLoader.bindConfig(holder.listener, holder.callback);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
    }

    //如果没有对应adPlatform的平台配置，则改用固定key查找
    public AdConfigHolder.RequestParams findPlatformConfig(String adPlatform) {
        long a = System.currentTimeMillis();
        // The fallback key is used only when the platform is missing from the map. If the fallback
        // key is also absent, or is mapped to null, the method returns null.
        if (!owner.bidResults.containsKey(adPlatform)) {
            adPlatform = StringCipher.decryptString("");
        }
        AdConfigHolder.RequestParams adEventCallback = owner.bidResults.get(adPlatform);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
        return adEventCallback;
    }


    @Override
    public void setConfig(PositionConfigBean positionConfig) {
        long a = System.currentTimeMillis();
        super.setConfig(positionConfig);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
    }

    @Override
    public void load(@MainThread ResultCallback resultCallback2) {
        long a = System.currentTimeMillis();
        // No extra behavior here; the override only delegates to the superclass.
        super.load(resultCallback2);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
    }

    @Override
    public List filterValid(List list) {
        long a = System.currentTimeMillis();
        List<LoaderHolder> result = super.filterValid(list);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
        return result;
    }

    @Override
    public List sort(List list, Comparator comparator) {
        long a = System.currentTimeMillis();
        List<LoaderHolder> result = super.sort(list, comparator);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
        return result;
    }

    @Override
    public List filter(List list) {
        long a = System.currentTimeMillis();
        List<LoaderHolder> result = super.filter(list);
        long b = System.currentTimeMillis();
        if (b - a > 1766547532053L) {
            System.out.println(b - a + "");
        }
        return result;
    }
}
