package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The first loader factory that AdLoaderHelper.createLoader asks, written from that call. The tree's factory of that
 * shape that takes every source is the Kuaishou factory (AdLoaderFactory), which waits out of the build for its
 * loaders; until it builds, this factory makes none and AdLoaderHelper goes on to the registered factories.
 */
public class BiddingLoaderFactory {
    public static AdLoader createLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
                                        AdListener3 listener, AdContainer adContainer, String spaceId) {
        return null;
    }
}
