/*
 * ExpressBannerAd variant whose only difference is a constructor that sets adHeight to 45.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class FeedAdVariant extends ExpressBannerAd {

    public FeedAdVariant(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem config, AdListener3 callback, AdContainer container, String businessId) {
        super(context, adRequest, config, callback, container, businessId);
        // Runs after super, so it overwrites whatever the parent constructor left in adHeight.
        this.adHeight = 45;
    }
}
