/*
 * Builds the ad loader for a request whose source name matches a second fixed encoded name. It
 * uses the same shape of dispatch as the other factory. The ad type is tested in a chain of nested
 * switches, each one reached only through the default branch of the one before, and together they
 * cover twenty-two types from 1 to 32. Types in the gaps, a non-matching source, a null request
 * and a null config all give null. Adding a type means putting its case in one of these switches,
 * or it will silently fall through to null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AltAdLoaderFactory {
    public AltAdLoaderFactory() {
    }

    /**
     * A null request yields the empty name, whose hash of 0 misses the case below. A null config
     * yields ad type -1, which reaches the innermost default and gives null.
     */
    public static AdLoader createLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdContainer container, String tag) {
        long startTime = System.currentTimeMillis();
        String sourceName = request != null ? request.getSourceName() : "";
        byte sourceIndex = -1;
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;

        AdLoader loader;
        // The hash only narrows the match; the equals call confirms it, because different strings
        // can share a hash code.
        switch (sourceName.hashCode()) {
            case 67034:
                if (sourceName.equals(StringCipher.decryptString("BD0t"))) {
                    sourceIndex = 0;
                }
            // Entered both by falling through after the name check and directly for every other
            // hash. Only a confirmed name leaves sourceIndex at 0, so only that name reaches the
            // type switches.
            default:
                // A loader is only created for the matching ad source
                switch (sourceIndex) {
                    case 0:
                        // First level: types 1 and 2. Any other type drops to the next nested
                        // switch through default.
                        switch (adType) {
                            case 1:
                                loader = new AdLoaderType1(context, request, positionConfig, listener, container, tag);
                                break;
                            case 2:
                                loader = new RewardVideoAd2(context, request, positionConfig, listener, container, tag);
                                break;
                            default:
                                // Second level: types 4 to 8. Type 3 passes through here and
                                // through every later level to the final null.
                                switch (adType) {
                                    case 4:
                                        loader = new FeedAdLoader2(context, request, positionConfig, listener, container, tag);
                                        break;
                                    case 5:
                                        loader = new TtFullScreenAd(context, request, positionConfig, listener, container, tag);
                                        break;
                                    case 6:
                                        loader = new NativeAdLoader(context, request, positionConfig, listener, container, tag);
                                        break;
                                    case 7:
                                        loader = new CsjSplashProvider(context, request, positionConfig, listener, container, tag);
                                        break;
                                    case 8:
                                        loader = new TtDrawFeedAdapter(context, request, positionConfig, listener, container, tag);
                                        break;
                                    default:
                                        // Third level: types 12, 15, 16 and 17. For example, 13
                                        // and 14 miss here and every level below, so they give
                                        // null.
                                        switch (adType) {
                                            case 12:
                                                loader = new AdLoaderType12Alt(context, request, positionConfig, listener, container, tag);
                                                break;
                                            case 15:
                                                loader = new AdLoaderType15Alt(context, request, positionConfig, listener, container, tag);
                                                break;
                                            case 16:
                                                loader = new ExpressAdAdapter(context, request, positionConfig, listener, container, tag);
                                                break;
                                            case 17:
                                                loader = new ExpressFeedAd2(context, request, positionConfig, listener, container, tag);
                                                break;
                                            default:
                                                // Fourth level: types 20 to 23. For example, type 20
                                                // builds an ExpressBannerAd, while 18, 19 and 24
                                                // keep falling through.
                                                switch (adType) {
                                                    case 20:
                                                        loader = new ExpressBannerAd(context, request, positionConfig, listener, container, tag);
                                                        break;
                                                    case 21:
                                                        loader = new AdLoaderType21(context, request, positionConfig, listener, container, tag);
                                                        break;
                                                    case 22:
                                                        loader = new SplashAdLoader(context, request, positionConfig, listener, container, tag);
                                                        break;
                                                    case 23:
                                                        loader = new FeedAdVariant(context, request, positionConfig, listener, container, tag);
                                                        break;
                                                    default:
                                                        // Last level: types 25 to 32. Any value not listed,
                                                        // including negatives and anything above 32, lands
                                                        // on the shared default.
                                                        switch (adType) {
                                                            case 25:
                                                                loader = new TtFullScreenVideoAdapter(context, request, positionConfig, listener, container, tag);
                                                                break;
                                                            case 26:
                                                                loader = new FullScreenVideoAdapter(context, request, positionConfig, listener, container, tag);
                                                                break;
                                                            case 27:
                                                                loader = new FullScreenVideoSource(context, request, positionConfig, listener, container, tag);
                                                                break;
                                                            // Type 28 is grouped with default, so it
                                                            // deliberately yields null like an unknown type.
                                                            case 28:
                                                            default:
                                                                loader = null;
                                                                break;
                                                            case 29:
                                                                loader = new ExpressFeedAd(context, request, positionConfig, listener, container, tag);
                                                                break;
                                                            case 30:
                                                                loader = new AdLoaderType30(context, request, positionConfig, listener, container, tag);
                                                                break;
                                                            case 31:
                                                                loader = new AdLoaderType31(context, request, positionConfig, listener, container, tag);
                                                                break;
                                                            // The last case needs no break, because control
                                                            // leaves the switch right after the assignment.
                                                            case 32:
                                                                loader = new BaseSplashAd(context, request, positionConfig, listener, container, tag);
                                                        }
                                                }
                                        }
                                }
                        }
                        break;
                    default:
                        loader = null;
                }

                // Prints the elapsed wall-clock time only above the fixed threshold. The loader
                // returned does not depend on this check.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547518911L) {
                    System.out.println(elapsed + "ms)");
                }

                return loader;
        }
    }
}
