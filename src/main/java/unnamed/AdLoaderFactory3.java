/*
 * Builds the ad loader for one request. The request's source name must match one fixed encoded
 * name. The position config's ad type then picks one of fifteen loader classes, each built from
 * the same six arguments. Any other source name, an unknown ad type, a null request or a null
 * config gives null, so callers must check the result before using it.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {
    public AdLoaderFactory3() {
    }

    /**
     * Reads its inputs defensively. A null request becomes the empty name, whose hash of 0 matches
     * no case below. A null config becomes ad type -1, which no inner case accepts.
     */
    public static AdLoader createLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdContainer container, String tag) {
        long startTime = System.currentTimeMillis();
        String sourceName = request != null ? request.getSourceName() : "";
        byte sourceIndex = -1;
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;

        AdLoader loader;
        // The hash switch only narrows the match quickly. The equals check inside confirms the
        // name, because two different strings can share a hash.
        switch (sourceName.hashCode()) {
            case 93498907:
                if (sourceName.equals(StringCipher.decryptString("JQ8OJQQ="))) {
                    sourceIndex = 0;
                }
            // Reached by falling through from the matched hash case and directly for every other
            // hash. sourceIndex is still -1 unless the name compared equal, and -1 sends the next
            // switch to null.
            default:
                // A loader is only created for the matching ad source
                switch (sourceIndex) {
                    case 0:
                        // Maps the ad type to a loader class. For example, type 5 builds a
                        // FeedAdLoader, while types 16 and 17 fall in the gap between 15 and 18
                        // and give null, as do 0, 1 and anything above 18.
                        switch (adType) {
                            case 2:
                                loader = new BaiduSplashAdapter(context, request, positionConfig, listener, container, tag);
                                break;
                            case 3:
                                loader = new BaiduFeedAd4(context, request, positionConfig, listener, container, tag);
                                break;
                            case 4:
                                loader = new BaiduFeedAd5(context, request, positionConfig, listener, container, tag);
                                break;
                            case 5:
                                loader = new FeedAdLoader(context, request, positionConfig, listener, container, tag);
                                break;
                            case 6:
                                loader = new RewardVideoAdWrapper(context, request, positionConfig, listener, container, tag);
                                break;
                            case 7:
                                loader = new AdLoaderType7(context, request, positionConfig, listener, container, tag);
                                break;
                            case 8:
                                loader = new BaiduFeedAd3(context, request, positionConfig, listener, container, tag);
                                break;
                            case 9:
                                loader = new BaiduExpressAdapter(context, request, positionConfig, listener, container, tag);
                                break;
                            case 10:
                                loader = new ExpressInterstitialAdapter(context, request, positionConfig, listener, container, tag);
                                break;
                            case 11:
                                loader = new FullVideoAd(context, request, positionConfig, listener, container, tag);
                                break;
                            case 12:
                                loader = new BaiduFeedAd(context, request, positionConfig, listener, container, tag);
                                break;
                            case 13:
                                loader = new BaiduFeedAd2(context, request, positionConfig, listener, container, tag);
                                break;
                            case 14:
                                loader = new FullScreenVideoAdSource(context, request, positionConfig, listener, container, tag);
                                break;
                            case 15:
                                loader = new SplashAdRequest(context, request, positionConfig, listener, container, tag);
                                break;
                            case 18:
                                loader = new AdLoaderType18(context, request, positionConfig, listener, container, tag);
                                break;
                            default:
                                loader = null;
                        }
                        break;
                    default:
                        loader = null;
                }

                // Measures the wall-clock time since entry and prints it only when it exceeds the
                // fixed threshold. The returned loader does not depend on this check.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547539980L) {
                    System.out.println(elapsed + "ms)");
                }

                return loader;
        }
    }
}
