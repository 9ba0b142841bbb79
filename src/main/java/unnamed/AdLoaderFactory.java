/*
 * Picks and builds the AdLoader for one ad request from the channel's SDK name and the position
 * config's ad type. The type switch runs only when the SDK name equals the string returned by
 * StringCipher.decryptString. Any other name leaves the result null. Each supported type code maps
 * to one adapter class, and every adapter receives the same six arguments unchanged. The call is
 * also timed with System.currentTimeMillis, and the elapsed milliseconds are printed only when
 * they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * @desc: 广告加载器工厂类，按渠道和广告类型创建广告加载器。
 */
public class AdLoaderFactory {

    /**
     * 获取广告 Loader。
     *
     * @param context 上下文
     * @param adSourceType 广告渠道
     * @param positionConfigItem 广告位配置
     * @param listener 广告监听器
     * @param container 广告容器
     * @return 创建的广告加载器；渠道或广告类型不支持时为空。
     */
    public static AdLoader createLoader(Context context, AdRequest2 adSourceType,
                                        PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, AdContainer container, String AdPageConfig){
        long _st = System.currentTimeMillis();
        // A null channel becomes a non-null name, so the equals call below cannot throw because of
        // it.
        String sdkName = adSourceType != null ? adSourceType.getSdkName() : "";
        AdLoader adLoader = null;
        // -1 matches no case label, so a missing position config reaches the default branch and
        // gives a null result.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (sdkName.equals(StringCipher.decryptString(""))) {
                // Codes 6 and 8 have no case, so they fall to default, as does any code outside 1
                // to 13. For example, adType 9 builds a KsInterstitialWrapper, while adType 8
                // returns null.
                switch (adType) {
                    case 1:
                        adLoader = new KsSplashAdapter(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 2:
                        adLoader = new ContentAdLoader(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 3:
                        adLoader = new KsBannerAdapter(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 4:
                        adLoader = new KsRewardVideoAdapter(context,adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 5:
                        // Type 5 is the only code here served by DefaultAdLoader rather than a
                        // channel-specific adapter.
                        adLoader = new DefaultAdLoader(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 7:
                        adLoader = new KsFullScreenVideoAdapter(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 9:
                        adLoader = new KsInterstitialWrapper(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 10:
                        adLoader = new KsFeedAdProvider(context, adSourceType,positionConfigItem, listener, container, AdPageConfig);
                        break;
                    case 11:
                        adLoader = new DrawAdAdapter(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;

                    case 12:
                        adLoader = new KsFullScreenAdapter(context, adSourceType,positionConfigItem, listener, container, AdPageConfig);
                        break;

                    case 13:
                        adLoader = new KsNativeAdSource(context, adSourceType, positionConfigItem, listener, container, AdPageConfig);
                        break;
                    default:
                        adLoader = null;
                        break;
                }
        }

        // The elapsed time is printed only when it exceeds the constant; otherwise the timing has
        // no visible effect.
        long et = System.currentTimeMillis()-_st;
        if(et>1766547538354L){
            System.out.println(et+"");
        }
        // Null whenever the channel name does not match or the type has no case, so callers can
        // receive null here.
        return adLoader;
    }
}
