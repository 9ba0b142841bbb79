/*
 * Maps an integer style code to a view object for a native ad, in two families. createView builds
 * AdResponse2 views and createLegacyView builds AdRequest views, each from a Context and a parent
 * ViewGroup. Before the style is consulted, both can swap an ad with no image URLs and no ad view
 * for a fixed fallback view, and the timed wrappers always ask for that check. Codes not listed
 * fall through nested switch statements to a default view, so no code yields null. Each method
 * measures its own running time and prints it when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Holds no state; data is only read, for the empty-ad check and for style 4 in the legacy family,
 * and is never stored.
 */
public class AdViewFactory {
    /**
     * Entry point for AdResponse2 views with the empty-ad check turned on; context and parent go
     * straight to the view constructor.
     */
    public static AdResponse2 createTimed(int style, Context context, ViewGroup parent, NativeAdData<?> data) {
        long l = System.currentTimeMillis();
        AdResponse2 result = createView(style, context, parent, data, true);
        long cost = System.currentTimeMillis() - l;
        if (cost > 1766547532326L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Legacy counterpart of createTimed, also with the empty-ad check turned on.
     */
    public static AdRequest createTimedLegacy(int style, Context context, ViewGroup parent, NativeAdData<?> data) {
        long l = System.currentTimeMillis();
        AdRequest result = createLegacyView(style, context, parent, data, true);
        long cost = System.currentTimeMillis() - l;
        if (cost > 1766547532325L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * checkEmptyAd lets callers skip the fallback. A null data never triggers the fallback, and in
     * this family data has no other effect on which view is built.
     */
    public static AdResponse2 createView(int style, Context context, ViewGroup container, NativeAdData<?> data, boolean checkEmptyAd) {
        long l = System.currentTimeMillis();
        // Checked before the style, so an empty ad gets InteractionAdStyle6View, the same class as
        // style 16, whatever code was asked for. Example: style 25 with an empty image list and
        // getAdView() returning null yields InteractionAdStyle6View, not InteractionStyle11View.
        if (checkEmptyAd && data != null && isEmptyAd(data)) {
            AdResponse2 result = new InteractionAdStyle6View(context, container);
            long cost = System.currentTimeMillis() - l;
            if (cost > 1766547532326L) {
                System.out.println(cost + "ms)");
            }
            return result;
        }
        // Styles 25, 26, 33 and 50 are tested with if/else before the switches; the values are
        // distinct, so the test order does not change the result.
        if (25 == style) {
            AdResponse2 result = new InteractionStyle11View(context, container);
            long cost = System.currentTimeMillis() - l;
            if (cost > 1766547532326L) {
                System.out.println(cost + "ms)");
            }
            return result;
        } else if (26 == style) {
            AdResponse2 result = new BannerAdView(context, container);
            long cost = System.currentTimeMillis() - l;
            if (cost > 1766547532326L) {
                System.out.println(cost + "ms)");
            }
            return result;
        } else if (style == 33) {
            AdResponse2 result = new InteractionStyle13Holder(context, container);
            long cost = System.currentTimeMillis() - l;
            if (cost > 1766547532326L) {
                System.out.println(cost + "ms)");
            }
            return result;
        } else if (style == 50) {
            AdResponse2 result = new InteractionStyle12Holder(context, container);
            long cost = System.currentTimeMillis() - l;
            if (cost > 1766547532326L) {
                System.out.println(cost + "ms)");
            }
            return result;
        } else {
            // The nested switches act as one table: 6 to 9 here, 16 to 20 in the inner switch.
            // Every other code, such as 10 to 15, 21 to 24, 0 or a negative number, ends at
            // InteractionImageAdView.
            switch (style) {
                case 6:
                    AdResponse2 result = new InteractionAdViewHolder(context, container);
                    long cost = System.currentTimeMillis() - l;
                    if (cost > 1766547532326L) {
                        System.out.println(cost + "ms)");
                    }
                    return result;
                case 7:
                    AdResponse2 result1 = new InteractionStyle2Ad(context, container);
                    long cost1 = System.currentTimeMillis() - l;
                    if (cost1 > 1766547532326L) {
                        System.out.println(cost1 + "ms)");
                    }
                    return result1;
                case 8:
                    AdResponse2 result2 = new InteractionStyle4Ad(context, container);
                    long cost2 = System.currentTimeMillis() - l;
                    if (cost2 > 1766547532326L) {
                        System.out.println(cost2 + "ms)");
                    }
                    return result2;
                case 9:
                    AdResponse2 result3 = new InteractionStyle5Ad(context, container);
                    long cost3 = System.currentTimeMillis() - l;
                    if (cost3 > 1766547532326L) {
                        System.out.println(cost3 + "ms)");
                    }
                    return result3;
                // Reached by every code not matched above; the inner switch only adds more cases.
                default:
                    switch (style) {
                        case 16:
                            // Style 16 shares its class with the empty-ad fallback, so it builds
                            // the same view whether or not the data is empty.
                            AdResponse2 result4 = new InteractionAdStyle6View(context, container);
                            long cost4 = System.currentTimeMillis() - l;
                            if (cost4 > 1766547532326L) {
                                System.out.println(cost4 + "ms)");
                            }
                            return result4;
                        case 17:
                            AdResponse2 result5 = new InteractionStyle7Ad(context, container);
                            long cost5 = System.currentTimeMillis() - l;
                            if (cost5 > 1766547532326L) {
                                System.out.println(cost5 + "ms)");
                            }
                            return result5;
                        case 18:
                            AdResponse2 result6 = new InteractionAdView(context, container);
                            long cost6 = System.currentTimeMillis() - l;
                            if (cost6 > 1766547532326L) {
                                System.out.println(cost6 + "ms)");
                            }
                            return result6;
                        case 19:
                            AdResponse2 result7 = new InteractionStyle9Ad(context, container);
                            long cost7 = System.currentTimeMillis() - l;
                            if (cost7 > 1766547532326L) {
                                System.out.println(cost7 + "ms)");
                            }
                            return result7;
                        case 20:
                            AdResponse2 result8 = new InteractionAdView2(context, container);
                            long cost8 = System.currentTimeMillis() - l;
                            if (cost8 > 1766547532326L) {
                                System.out.println(cost8 + "ms)");
                            }
                            return result8;
                        // Catch-all, so createView never returns null for an unknown code.
                        default:
                            AdResponse2 result9 = new InteractionImageAdView(context, container);
                            long cost9 = System.currentTimeMillis() - l;
                            if (cost9 > 1766547532326L) {
                                System.out.println(cost9 + "ms)");
                            }
                            return result9;
                    }
            }
        }
    }

    /**
     * Legacy family. It uses the same empty-ad rule, but the fallback is LockerStyleAdView, the
     * class style 15 also maps to.
     */
    public static AdRequest createLegacyView(int style, Context context, ViewGroup container, NativeAdData<?> data, boolean checkEmptyAd) {
        long l = System.currentTimeMillis();
        if (checkEmptyAd && data != null && isEmptyAd(data)) {
            AdRequest result = new LockerStyleAdView(context, container);
            long cost = System.currentTimeMillis() - l;
            if (cost > 1766547532325L) {
                System.out.println(cost + "ms)");
            }
            return result;
        }
        // Explicit codes are 1, 3, 4, 10, 11, 13, 14 and 15 here, 21 to 24, 34 to 49 and 55 to 57.
        // Any other code, for example 2, 12 or 50, yields NativeAdRenderer2.
        switch (style) {
            case 1:
                AdRequest result1 = new NativeStyle2Ad(context, container);
                long cost1 = System.currentTimeMillis() - l;
                if (cost1 > 1766547532325L) {
                    System.out.println(cost1 + "ms)");
                }
                return result1;
            // Style 3 and the single-image branch of style 4 build the same template class.
            case 3:
                AdRequest result2 = new NewsSingleImgAdTemplate(context, container);
                long cost2 = System.currentTimeMillis() - l;
                if (cost2 > 1766547532325L) {
                    System.out.println(cost2 + "ms)");
                }
                return result2;
            case 4:
                // The only case that reads data. More than one image URL picks the multi-image
                // view. Null data, a null list, or zero or one URL fall back to
                // NewsSingleImgAdTemplate. Example: two URLs give NativeMultiImageAdView and one
                // URL gives the single-image template.
                if (data != null && data.getImageUrls() != null && data.getImageUrls().size() > 1) {
                    AdRequest result3 = new NativeMultiImageAdView(context, container);
                    long cost3 = System.currentTimeMillis() - l;
                    if (cost3 > 1766547532325L) {
                        System.out.println(cost3 + "ms)");
                    }
                    return result3;
                }
                AdRequest result4 = new NewsSingleImgAdTemplate(context, container);
                long cost4 = System.currentTimeMillis() - l;
                if (cost4 > 1766547532325L) {
                    System.out.println(cost4 + "ms)");
                }
                return result4;
            case 10:
                AdRequest result5 = new NativeAdStyle6View(context, container);
                long cost5 = System.currentTimeMillis() - l;
                if (cost5 > 1766547532325L) {
                    System.out.println(cost5 + "ms)");
                }
                return result5;
            case 11:
                AdRequest result6 = new NativeStyle4Ad(context, container);
                long cost6 = System.currentTimeMillis() - l;
                if (cost6 > 1766547532325L) {
                    System.out.println(cost6 + "ms)");
                }
                return result6;
            case 13:
                AdRequest result7 = new NativeAdIconView(context, container);
                long cost7 = System.currentTimeMillis() - l;
                if (cost7 > 1766547532325L) {
                    System.out.println(cost7 + "ms)");
                }
                return result7;
            case 14:
                AdRequest result8 = new MarqueeAdBanner(context, container);
                long cost8 = System.currentTimeMillis() - l;
                if (cost8 > 1766547532325L) {
                    System.out.println(cost8 + "ms)");
                }
                return result8;
            case 15:
                AdRequest result9 = new LockerStyleAdView(context, container);
                long cost9 = System.currentTimeMillis() - l;
                if (cost9 > 1766547532325L) {
                    System.out.println(cost9 + "ms)");
                }
                return result9;
            default:
                // The four marquee codes differ only in class and int argument, and the pairing
                // flips between the two classes: 21 gives 3 and 22 gives 2 for
                // MarqueeAdStyledBanner, while 23 gives 2 and 24 gives 3 for
                // MarqueeAdStyledBanner2.
                switch (style) {
                    case 21:
                        AdRequest result10 = new MarqueeAdStyledBanner(context, container, 3);
                        long cost10 = System.currentTimeMillis() - l;
                        if (cost10 > 1766547532325L) {
                            System.out.println(cost10 + "ms)");
                        }
                        return result10;
                    case 22:
                        AdRequest result11 = new MarqueeAdStyledBanner(context, container, 2);
                        long cost11 = System.currentTimeMillis() - l;
                        if (cost11 > 1766547532325L) {
                            System.out.println(cost11 + "ms)");
                        }
                        return result11;
                    case 23:
                        AdRequest result12 = new MarqueeAdStyledBanner2(context, container, 2);
                        long cost12 = System.currentTimeMillis() - l;
                        if (cost12 > 1766547532325L) {
                            System.out.println(cost12 + "ms)");
                        }
                        return result12;
                    case 24:
                        AdRequest result13 = new MarqueeAdStyledBanner2(context, container, 3);
                        long cost13 = System.currentTimeMillis() - l;
                        if (cost13 > 1766547532325L) {
                            System.out.println(cost13 + "ms)");
                        }
                        return result13;
                    default:
                        // Codes 34 to 49 each map to their own class with context and container
                        // only; none of them reads data.
                        switch (style) {
                            case 34:
                                AdRequest result14 = new NewsSingleImageAdView2(context, container);
                                long cost14 = System.currentTimeMillis() - l;
                                if (cost14 > 1766547532325L) {
                                    System.out.println(cost14 + "ms)");
                                }
                                return result14;
                            case 35:
                                AdRequest result15 = new NewsNativeAdView(context, container);
                                long cost15 = System.currentTimeMillis() - l;
                                if (cost15 > 1766547532325L) {
                                    System.out.println(cost15 + "ms)");
                                }
                                return result15;
                            case 36:
                                AdRequest result16 = new NewsStyleAdView(context, container);
                                long cost16 = System.currentTimeMillis() - l;
                                if (cost16 > 1766547532325L) {
                                    System.out.println(cost16 + "ms)");
                                }
                                return result16;
                            case 37:
                                AdRequest result17 = new NewsSingleImageAdRenderer(context, container);
                                long cost17 = System.currentTimeMillis() - l;
                                if (cost17 > 1766547532325L) {
                                    System.out.println(cost17 + "ms)");
                                }
                                return result17;
                            case 38:
                                AdRequest result18 = new NewsStyleAdView2(context, container);
                                long cost18 = System.currentTimeMillis() - l;
                                if (cost18 > 1766547532325L) {
                                    System.out.println(cost18 + "ms)");
                                }
                                return result18;
                            case 39:
                                AdRequest result19 = new NativeAdView2(context, container);
                                long cost19 = System.currentTimeMillis() - l;
                                if (cost19 > 1766547532325L) {
                                    System.out.println(cost19 + "ms)");
                                }
                                return result19;
                            case 40:
                                AdRequest result20 = new NewsStyleAdView3(context, container);
                                long cost20 = System.currentTimeMillis() - l;
                                if (cost20 > 1766547532325L) {
                                    System.out.println(cost20 + "ms)");
                                }
                                return result20;
                            case 41:
                                AdRequest result21 = new NewsStyleAdView4(context, container);
                                long cost21 = System.currentTimeMillis() - l;
                                if (cost21 > 1766547532325L) {
                                    System.out.println(cost21 + "ms)");
                                }
                                return result21;
                            case 42:
                                AdRequest result22 = new NewsSingleImageAdView3(context, container);
                                long cost22 = System.currentTimeMillis() - l;
                                if (cost22 > 1766547532325L) {
                                    System.out.println(cost22 + "ms)");
                                }
                                return result22;
                            case 43:
                                AdRequest result23 = new SceneAdBannerView(context, container);
                                long cost23 = System.currentTimeMillis() - l;
                                if (cost23 > 1766547532325L) {
                                    System.out.println(cost23 + "ms)");
                                }
                                return result23;
                            case 44:
                                AdRequest result24 = new NativeAdStyle22View(context, container);
                                long cost24 = System.currentTimeMillis() - l;
                                if (cost24 > 1766547532325L) {
                                    System.out.println(cost24 + "ms)");
                                }
                                return result24;
                            case 45:
                                AdRequest result25 = new NewsAdView(context, container);
                                long cost25 = System.currentTimeMillis() - l;
                                if (cost25 > 1766547532325L) {
                                    System.out.println(cost25 + "ms)");
                                }
                                return result25;
                            case 46:
                                AdRequest result26 = new NativeAdStyle24Holder(context, container);
                                long cost26 = System.currentTimeMillis() - l;
                                if (cost26 > 1766547532325L) {
                                    System.out.println(cost26 + "ms)");
                                }
                                return result26;
                            case 47:
                                AdRequest result27 = new NativeAdStyle25Holder(context, container);
                                long cost27 = System.currentTimeMillis() - l;
                                if (cost27 > 1766547532325L) {
                                    System.out.println(cost27 + "ms)");
                                }
                                return result27;
                            case 48:
                                AdRequest result28 = new NewsSingleImgAdView(context, container);
                                long cost28 = System.currentTimeMillis() - l;
                                if (cost28 > 1766547532325L) {
                                    System.out.println(cost28 + "ms)");
                                }
                                return result28;
                            case 49:
                                AdRequest result29 = new NativeStyle3Ad(context, container);
                                long cost29 = System.currentTimeMillis() - l;
                                if (cost29 > 1766547532326L) {
                                    System.out.println(cost29 + "ms)");
                                }
                                return result29;
                            default:
                                // 55 to 57 are the last explicit codes; 50 to 54 and anything
                                // above 57 reach the default.
                                switch (style) {
                                    case 55:
                                        AdRequest result30 = new LockerAdView(context, container);
                                        long cost30 = System.currentTimeMillis() - l;
                                        if (cost30 > 1766547532326L) {
                                            System.out.println(cost30 + "ms)");
                                        }
                                        return result30;
                                    case 56:
                                        AdRequest result31 = new BaiduNativeViewHolder(context, container);
                                        long cost31 = System.currentTimeMillis() - l;
                                        if (cost31 > 1766547532326L) {
                                            System.out.println(cost31 + "ms)");
                                        }
                                        return result31;
                                    case 57:
                                        AdRequest result32 = new NativeAdStyle29(context, container);
                                        long cost32 = System.currentTimeMillis() - l;
                                        if (cost32 > 1766547532326L) {
                                            System.out.println(cost32 + "ms)");
                                        }
                                        return result32;
                                    // Catch-all for legacy codes, so createLegacyView never
                                    // returns null.
                                    default:
                                        AdRequest result33 = new NativeAdRenderer2(context, container);
                                        long cost33 = System.currentTimeMillis() - l;
                                        if (cost33 > 1766547532326L) {
                                            System.out.println(cost33 + "ms)");
                                        }
                                        return result33;
                                }
                        }
                }
        }
    }

    /**
     * Empty only when both hold: the image URL list is null or empty, and getAdView() returns
     * null. Example: an empty list with a non-null ad view is not empty. data must be non-null,
     * which both callers check before calling.
     */
    private static boolean isEmptyAd(@NonNull NativeAdData<?> data) {
        long l = System.currentTimeMillis();
        boolean result = (data.getImageUrls() == null || data.getImageUrls().isEmpty()) && data.getAdView() == null;
        long cost = System.currentTimeMillis() - l;
        if (cost > 1766547532326L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }
}
