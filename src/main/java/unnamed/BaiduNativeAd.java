/*
 * Adapts a Baidu SDK native ad response to the NativeAdData base class, reading title,
 * description, icon, images, brand and button text from the response held in the inherited ad
 * field. registerClickViews hands the views to the SDK and turns its exposure and click callbacks
 * into handleShow and handleClick on the base class. bindView registers the single view itself
 * only when a reflective lookup on NativeAdData fails. The context set at construction is used
 * only by getAdView to build a video view, which is cached in nativeView. The image list is
 * likewise cached after its first build.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdData<NativeResponse> {

    /**
     * Read only by getAdView; if it is null, video ads get no view and getAdView returns null.
     */
    private Context context;
    /**
     * Built lazily by getAdView and reused afterwards, so one instance renders its video once.
     */
    public XNativeView nativeView;

    /**
     * Static accessor that returns the wrapped response as Object; the exposure callback uses it
     * and casts the result back to NativeResponse before recording the impression.
     */
    public static Object getNativeResponse(BaiduNativeAd baiduNativeAd) {
        long time = System.currentTimeMillis();
        Object response = baiduNativeAd.ad;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return response;
    }

    /**
     * The response and listener go to the base class first, then the context is stored for later
     * video rendering.
     */
    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdListener3 adListener3) {
        super(nativeResponse, adListener3);
        setContext(context);
    }

    @Override
    public void bindView(@NonNull ViewGroup targetView, @NonNull View view) {
        long time = System.currentTimeMillis();
        boolean exist = false;
        try {
            // getDeclaredMethod searches only NativeAdData itself, not superclasses or subclasses,
            // and needs the exact parameter types to match.
            NativeAdData.class.getDeclaredMethod(StringCipher.decryptString(""), ViewGroup.class, List.class);
            exist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!exist) {
            Logger6.warn(null, StringCipher.decryptString(""));
            List<View> views = new ArrayList<>();
            views.add(view);
            registerClickViews(targetView, views);
        }
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    public String getLogoUrl() {
        long time = System.currentTimeMillis();
        // The logo URL is read twice, once for the log line and once for the returned value.
        Logger6.infoLines(null, StringCipher.decryptString("") + ad.getBaiduLogoUrl());
        String logoUrl = ad.getBaiduLogoUrl();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return logoUrl;
    }

    public void setContext(Context context) {
        long time = System.currentTimeMillis();
        this.context = context;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    @Override
    public List<String> getImageUrls() {
        long time = System.currentTimeMillis();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                imageUrls.add(ad.getImageUrl());
            } else if (ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(ad.getMultiPicUrls());
            }
        }
        List<String> list = imageUrls;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return list;
    }

    @Override
    public String getSource() {
        long time = System.currentTimeMillis();
        String brandName = ad.getBrandName();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return brandName;
    }

    @Override
    public String getAdLabel() {
        long time = System.currentTimeMillis();
        String adSourceName = StringCipher.decryptString("");
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return adSourceName;
    }

    @Override
    public String getIconUrl() {
        long time = System.currentTimeMillis();
        String iconUrl = ad.getIconUrl();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return iconUrl;
    }

    @Override
    public String getDescription() {
        long time = System.currentTimeMillis();
        String desc = ad.getDesc();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return desc;
    }

    /**
     * Holds no preparation step; only the timing check runs.
     */
    public void prepareView() {
        long time = System.currentTimeMillis();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    @Override
    public String getTitle() {
        long time = System.currentTimeMillis();
        String title = ad.getTitle();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return title;
    }

    @Override
    public boolean isDownloadType() {
        long time = System.currentTimeMillis();
        boolean download = ad.getAdActionType() == 2;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return download;
    }

    @Override
    public void registerClickViews(@NonNull final ViewGroup targetView, @NonNull List<View> views) {
        long time = System.currentTimeMillis();
        if (ad != null && views != null && views.size() > 0) {
            ViewGroup viewGroup = targetView;
            if (targetView == null) {
                View target = views.get(0);
                if (target instanceof ViewGroup) {
                    viewGroup = (ViewGroup) target;
                } else if (target.getParent() != null) {
                    viewGroup = (ViewGroup) target.getParent();
                } else {
                    viewGroup = null;
                }
            }
            // the resolved container is the view whose impression gets recorded
            final View impressionView = viewGroup;
            // The same list is passed for both view-list arguments, so every view in it is
            // registered with the SDK.
            ad.registerViewForInteraction(viewGroup, views, views, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposureFailed(int reason) {
                    long time = System.currentTimeMillis();
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onADExposed() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    ((NativeResponse) getNativeResponse(BaiduNativeAd.this)).recordImpression(impressionView);
                    handleShow();
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onAdClick() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    handleClick();
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }
            });
        }
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    @Override
    public int getAdTagResId() {
        long time = System.currentTimeMillis();
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(ad.getVideoUrl()) || ad.getDuration() <= 0) {
            Logger6.infoLines(null, StringCipher.decryptString(""));
        } else if (context == null) {
            Logger6.warn(null, StringCipher.decryptString(""));
        } else {
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                nativeView.setShowProgress(true);
                nativeView.setProgressBarColor(Color.GRAY);
                nativeView.setProgressBackgroundColor(Color.BLACK);
                nativeView.setProgressHeightInDp(1);
                // The response is attached before render so the view has an ad to draw.
                nativeView.setNativeItem(ad);
                nativeView.render();
            }
            XNativeView view = nativeView;
            long end = System.currentTimeMillis() - time;
            if (end > 1766547539958L) {
                System.out.println(end + "");
            }
            return view;
        }
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return null;
    }

    @Override
    public String getButtonText() {
        long time = System.currentTimeMillis();
        int stringId = isDownloadType() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String buttonText = AppBootstrap.getApplication().getResources().getString(stringId);
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return buttonText;
    }

}
