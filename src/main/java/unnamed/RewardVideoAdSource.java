/*
 * Reward video ad source. The constructor hands every argument to RewardVideoAdWrapper2 unchanged.
 * getAdSourceType always reports REWARD_VIDEO, wrapped in the same elapsed-time print used
 * elsewhere, which fires only above a large constant threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 奖励视频广告的实例
 */
public class RewardVideoAdSource extends RewardVideoAdWrapper2 {
    public RewardVideoAdSource(Context context, AdRequest2 adRequest,
                               PositionConfigBean.PositionConfigItem configMapBean, AdListener3 config4Wrap, AdContainer adContainer, String posId) {
        super(context, adRequest, configMapBean, config4Wrap, adContainer, posId);

    }

    @Override
    public AdSourceType getAdSourceType() {


        long currentTimeMillis = System.currentTimeMillis();

        AdSourceType type = AdSourceType.REWARD_VIDEO;

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis2 > 1766547524817L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }


        return type;
    }

}
