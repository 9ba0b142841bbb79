/*
 * Wraps a NativeResponse ad so it can be used as NativeAdData. Most getters read one field of the
 * wrapped response (inherited as ad) and return it unchanged, while getImageUrls builds its list
 * once and caches it in imageUrls. registerClickViews hands the views to the response's
 * registerViewForInteraction with a listener that forwards exposure and click events to the base
 * class through handleShow and handleClick. bindView uses reflection on NativeAdData and only
 * registers the single view itself when the named method is absent. getButtonText depends on
 * isDownloadType, so both read the same action type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdapter extends NativeAdData<NativeResponse> {

    public BaiduNativeAdapter(NativeResponse adResponse, AdListener3 listener) {
        super(adResponse, listener);
    }

    /**
     * Does no preparation work; the getters below read the wrapped response directly whenever they
     * are called.
     */
    public void onPrepare() {
        long id = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

    }

    public String getLogoUrl() {
        // Not declared as an override here; it exposes the response's logo URL unchanged alongside
        // the overridden getters.
        long id = System.currentTimeMillis();
        String ret = ad.getBaiduLogoUrl();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getTitle() {
        long id = System.currentTimeMillis();
        String ret = ad.getTitle();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getDescription() {
        long id = System.currentTimeMillis();
        String ret = ad.getDesc();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }


    @Override
    public List<String> getImageUrls() {
        long id = System.currentTimeMillis();
        // Builds the list on the first call only and returns the same cached instance afterwards,
        // even if the response changes. A single image URL wins over the multi-picture list:
        // single "a" with multi ["b","c"] gives ["a"]; an empty single with multi ["b","c"] gives
        // ["b","c"]; neither gives an empty list rather than null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                imageUrls.add(ad.getImageUrl());
            } else if (ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(ad.getMultiPicUrls());
            }
        }
        List<String> ret = imageUrls;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getIconUrl() {
        long id = System.currentTimeMillis();
        String ret = ad.getIconUrl();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getAdLabel() {
        long id = System.currentTimeMillis();
        // The label is not read from the response; it comes from StringCipher.
        String ret = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }

    @Override
    public boolean isDownloadType() {
        long id = System.currentTimeMillis();
        // Action type 2 counts as a download ad and any other value does not; getButtonText picks
        // its label from this result.
        boolean ret = ad.getAdActionType() == 2;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    /**
     * 注册需要点击的View
     */
    @Override
    public void registerClickViews(@NonNull ViewGroup nativeView, @NonNull List<View> clickViews) {
        long id = System.currentTimeMillis();

        // With no response or no click views it returns before registering anything, so neither
        // handleShow nor handleClick can ever fire for this ad.
        if (ad == null || clickViews == null || clickViews.size() <= 0) {

            long elapsed = System.currentTimeMillis() - id;
            if (elapsed > 1766547539959L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        // When no container is given, the first click view is used if it is itself a ViewGroup, or
        // else its parent; a parentless plain view leaves nativeView null, and null is then passed
        // on.
        if (nativeView == null) {
            View view = clickViews.get(0);
            if (view instanceof ViewGroup) {
                nativeView = (ViewGroup) view;
            } else {
                if (view.getParent() != null) {
                    nativeView = (ViewGroup) view.getParent();
                }
            }
        }

        // Copies the possibly reassigned parameter into an effectively final local so the listener
        // below can capture it for recordImpression.
        ViewGroup finalNativeView1 = nativeView;

        ad.registerViewForInteraction(
                nativeView,
                clickViews,
                clickViews,
                new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onADExposed() {
                        long id = System.currentTimeMillis();

                        Logger6.debug(null, StringCipher.decryptString(""));
                        // Records the impression against the container chosen above before telling
                        // the base class, so both happen once per exposure callback.
                        ad.recordImpression(finalNativeView1);
                        handleShow();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        long id = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onAdClick() {
                        long id = System.currentTimeMillis();

                        Logger6.debug(null, StringCipher.decryptString(""));
                        // Forwards the click to the base class; onAdUnionClick below does not.
                        handleClick();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onADStatusChanged() {
                        long id = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onAdUnionClick() {
                        long id = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }
                });

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * 若基类没有按名称找到的注册方法，则直接注册传入的View
     */
    @Override
    public void bindView(@NonNull ViewGroup nativeView, @NonNull View view) {
        long id = System.currentTimeMillis();
        // Stays false unless the reflective lookup succeeds, which decides whether this method
        // registers anything.
        boolean isHasMethod = false;
        try {
            Class<?> clazz = NativeAdData.class;
            // getDeclaredMethod looks only at methods declared directly on NativeAdData with
            // parameters (ViewGroup, List), not inherited ones. If it is found, this method does
            // nothing further; otherwise the exception's stack trace is printed and the fallback
            // below runs.
            clazz.getDeclaredMethod(StringCipher.decryptString(""), ViewGroup.class, List.class);
            isHasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!isHasMethod) {
            Logger6.debug(null, StringCipher.decryptString(""));
            // Wraps the one view in a new list so registerClickViews treats it as the only
            // clickable view and, if nativeView is null, as the source of the container.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(view);
            registerClickViews(nativeView, clickableViews);
        }

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public int getAdTagResId() {
        long id = System.currentTimeMillis();
        // Resource id comes from the ad-source module's R class, not the one the view holder
        // imports.
        int ret = R.mipmap.ygsdk_baidu_ad_logo;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public View getAdView() {
        long id = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        // Returns null, so this adapter offers no ready-made view of its own.
        return null;
    }

    @Override
    public String getButtonText() {
        long id = System.currentTimeMillis();
        // Action type 2 gives baidu_ad_btn_ad_download and any other type gives
        // baidu_ad_btn_ad_detail; the string is resolved through AppBootstrap's application, so
        // that application must be available before this is called.
        int resId = isDownloadType() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String ret = AppBootstrap.getApplication().getResources().getString(resId);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getSource() {
        long id = System.currentTimeMillis();
        // The source shown for the ad is the response's brand name.
        String ret = ad.getBrandName();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }
}
