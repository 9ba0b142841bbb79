/*
 * Loader creation for this target goes straight to AltAdLoaderFactory; the class has no fields, so
 * nothing is kept between calls.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The CSJ network's loader factory (AltAdLoaderFactory) as the target that CsjSourceInitializer registers. */
public class CsjSourceTarget implements AdLoaderFactory2 {
    @Override
    public AdLoader createLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
                                 AdListener3 listener, AdContainer adContainer, String spaceId) {
        // The arguments pass on unchanged and in the same order, spaceId last.
        return AltAdLoaderFactory.createLoader(context, request, configItem, listener, adContainer, spaceId);
    }
}
