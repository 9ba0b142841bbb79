/*
 * Adapts a Baidu NativeResponse to the NativeAdData contract, so views can read its title,
 * description, icon, images and button text from one place. A host view registers clickable views
 * through registerClickViews, which hands them to the SDK and turns its exposure and click
 * callbacks into handleShow and handleClick. bindView does this registration itself only when a
 * reflection check finds no list-based bind method on the base class. getAdView lazily builds a
 * single XNativeView from the context given at construction.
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

public class BaiduNativeAd2 extends NativeAdData<NativeResponse> {

    private Context context;
    private XNativeView nativeView;

    public BaiduNativeAd2(Context context, NativeResponse response, AdListener3 listener) {
        super(response, listener);
        setContext(context);
    }

    @Override
    public void bindView(@NonNull ViewGroup adContainer, @NonNull View view) {
        boolean hasMethod = false;
        try {
            // Looks up, on NativeAdData itself, a method whose name comes from
            // StringDecryptor.decrypt and that takes (ViewGroup, List); getDeclaredMethod throws
            // when none exists, and the catch leaves hasMethod false.
            NativeAdData.class.getDeclaredMethod(StringDecryptor.decrypt(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Register here only when the base class has no list-based variant
        if (!hasMethod) {
            Logger6.warn(null, StringDecryptor.decrypt(""));
            // Wraps the single view in a list so it can use the same registration path as
            // multi-view callers.
            List<View> views = new ArrayList<>();
            views.add(view);
            registerClickViews(adContainer, views);
        }
    }

    public String getLogoUrl() {
        return ad.getBaiduLogoUrl();
    }

    @Override
    public int getAdTagResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached, even when empty, so later calls neither rebuild the list nor
        // notice if the response changes.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // A single image URL wins; the multi-picture list is used only when that URL is empty.
            // With neither, the list stays empty.
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                imageUrls.add(ad.getImageUrl());
            } else if (ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(ad.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public String getSource() {
        return ad.getBrandName();
    }

    @Override
    public String getAdLabel() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public String getIconUrl() {
        return ad.getIconUrl();
    }

    @Override
    public String getDescription() {
        return ad.getDesc();
    }

    @Override
    public void destroy() {

    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public boolean isDownloadType() {
        // True only for action type 2; every other value counts as a detail-style ad.
        return ad.getAdActionType() == 2;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup rootView, @NonNull List<View> clickableViews) {
        // A null ad, or a null or empty list, skips registration entirely, so no exposure or click
        // callbacks are ever wired.
        if (ad != null && clickableViews != null && clickableViews.size() > 0) {
            View interactionView = rootView;
            // Without a container, fall back to the first clickable view or its parent
            if (rootView == null) {
                // For example, a TextView inside a LinearLayout makes the LinearLayout both root
                // and exposure view; a detached non-group view leaves both null.
                View view = clickableViews.get(0);
                if (view instanceof ViewGroup) {
                    rootView = (ViewGroup) view;
                    interactionView = rootView;
                } else {
                    if (view.getParent() != null) {
                        ViewGroup viewGroup = (ViewGroup) view.getParent();
                        interactionView = viewGroup;
                        rootView = viewGroup;
                    } else {
                        interactionView = null;
                        rootView = null;
                    }
                }
            }
            // The anonymous listener needs an effectively final copy, because interactionView may
            // be reassigned above.
            View exposedView = interactionView;
            // The clickable list is passed both as the click views and as the SDK's second view
            // list.
            ad.registerViewForInteraction(rootView, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    Logger6.warn(null, StringDecryptor.decrypt(""));
                    ((NativeResponse) unwrapNativeResponse(BaiduNativeAd2.this)).recordImpression(exposedView);
                    handleShow();
                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdClick() {
                    Logger6.warn(null, StringDecryptor.decrypt(""));
                    handleClick();
                }

                @Override
                public void onAdUnionClick() {

                }
            });
        }
    }

    @Override
    public View getAdView() {
        // Without a context no view can be built, so callers must handle null.
        if (context == null) {
            Logger6.warn(null, StringDecryptor.decrypt(""));
            return null;
        }

        // Built and rendered once; later calls return the same configured instance bound to this
        // ad.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(ad);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public String getButtonText() {
        int resId;
        if (isDownloadType()){
            resId = R.string.baidu_ad_btn_ad_download;
        } else {
            resId = R.string.baidu_ad_btn_ad_detail;
        }
        // Resolves text through the application's resources, not the stored context, so it works
        // even when setContext was never given one.
        return AppBootstrap.getApplication().getResources().getString(resId);
    }

    /**
     * Exposes the raw response as Object; callers cast it back, as onADExposed does.
     */
    public static Object unwrapNativeResponse(BaiduNativeAd2 nativeAdData) {
        return nativeAdData.ad;
    }

}
