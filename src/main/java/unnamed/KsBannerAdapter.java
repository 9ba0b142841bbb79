package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** A banner from Kuaishou: its feed ad, shown in the position's container (the Kuaishou factory's ad type 3). */
public class KsBannerAdapter extends KsFeedAdProvider {

    public KsBannerAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }
}
