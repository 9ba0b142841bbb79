/*
 * Lets the Baidu network be registered as a loader factory by passing each loader request to
 * AdLoaderFactory3.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The Baidu network's loader factory (AdLoaderFactory3) as the target that BaiduSourceInitializer registers. */
public class BaiduSourceTarget implements AdLoaderFactory2 {
    @Override
    public AdLoader createLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
                                 AdListener3 listener, AdContainer adContainer, String spaceId) {
        // All six arguments pass through unchanged; this class checks none of them.
        return AdLoaderFactory3.createLoader(context, request, configItem, listener, adContainer, spaceId);
    }
}
