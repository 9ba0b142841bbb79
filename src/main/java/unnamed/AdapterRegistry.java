package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The ad networks' adapters that the startup initializers registered (AdSourceManager.registerConfig), by name. */
public final class AdapterRegistry {
    private AdapterRegistry() {
    }

    /** A new adapter of the network registered under [sourceType], or null when none is. */
    public static AdRequest2 findAdapter(String sourceType) {
        ClassBinding binding = AdSourceManager.getConfig(sourceType);
        if (binding == null || binding.hostClass == null) {
            return null;
        }
        try {
            return (AdRequest2) binding.hostClass.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A loader of the network [request] for [configItem], made by the loader factory that the network's initializer
     * registered for the item's source as the binding's target (an AdLoaderFactory2), or null when none is registered.
     */
    public static AdLoader createLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
                                        AdListener3 listener, AdContainer adContainer, String spaceId) {
        ClassBinding binding = AdSourceManager.getConfig(configItem.getAdPlatform());
        if (binding == null || binding.targetClass == null) {
            return null;
        }
        try {
            AdLoaderFactory2 factory = (AdLoaderFactory2) binding.targetClass.newInstance();
            return factory.createLoader(context, request, configItem, listener, adContainer, spaceId);
        } catch (Exception e) {
            return null;
        }
    }
}
