/*
 * Adapts a TTNativeAd from the ad SDK to the NativeAdData base, exposing its title, description,
 * images, icon, button text and media extras through the base's getters. Rendering goes through
 * registerClickViews, which hands the views to the SDK and routes its click, creative-click and
 * show callbacks back into the base's handleClick and handleShow. bindView calls
 * registerClickViews itself only when a reflective lookup on the base class fails. The loader
 * given at construction is used solely to build the download listener attached during
 * registration.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends NativeAdData<TTNativeAd> {

    private AdLoader loader;

    public CsjNativeAd(TTNativeAd ad, AdListener3 adEventListener, AdLoader loader) {
        super(ad, adEventListener);
        this.loader = loader;
    }

    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull View ad) {
        long startTime = System.currentTimeMillis();

        // getDeclaredMethod sees only methods declared on NativeAdData itself, not inherited ones,
        // so a method defined only in a superclass of it counts as missing here.
        boolean hasMethod = false;
        try {
            // Only fall back to registering the view directly when the base class lacks the method
            Class<?>[] parameterTypes = new Class[]{
                    ViewGroup.class, List.class};
            NativeAdData.class.getDeclaredMethod(StringCipher.decryptString(""), parameterTypes);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            // The failure is only printed; control then falls through to the direct registration
            // below.
            e.printStackTrace();
        }
        // Without the method, the whole ad view becomes the sole click view and the given
        // container is passed as the root.
        if (!hasMethod) {
            Logger6.warn(null, StringCipher.decryptString(""));
            List<View> views = new ArrayList<>();
            views.add(ad);
            registerClickViews(container, views);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518832L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // Built once and cached in the inherited imageUrls field, so later calls return the same
        // list even if the ad's images change; a null image list yields an empty list rather than
        // null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> images = ad.getImageList();
            if (images != null) {
                for (TTImage image : images) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        List<String> temp = imageUrls;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public String getSource() {
        long startTime = System.currentTimeMillis();
        // Passed through unchanged from the SDK, so a null source reaches the caller as null; the
        // title and description getters behave the same way.
        String temp = ad.getSource();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public String getAdLabel() {
        long startTime = System.currentTimeMillis();
        // The label is a fixed decrypted string, the same for every ad whatever the wrapped ad
        // reports.
        String temp = StringCipher.decryptString("");
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        TTImage icon = ad.getIcon();
        // Returns null rather than an empty string when the ad has no icon, so callers must
        // null-check.
        if (icon != null) {
            String temp = icon.getImageUrl();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547518835L) {
                System.out.println(elapsed + "");
            }
            return temp;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String temp = ad.getDescription();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518834L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // An Exception thrown by the SDK's destroy is swallowed, so teardown does not pass it on
        // to the caller.
        try {
            ad.destroy();
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518834L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String temp = ad.getTitle();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518834L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public boolean isDownloadType() {
        long startTime = System.currentTimeMillis();
        // Only interaction type 4 counts as a download ad; every other type reports false.
        boolean temp = ad.getInteractionType() == 4;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public String getMediaExtra() {
        long startTime = System.currentTimeMillis();
        // Stays the empty string when the extra map is null or the lookup below fails.
        String buildId = "";
        Map<String, Object> infoMap = ad.getMediaExtraInfo();
        if (infoMap != null) {
            // A missing entry makes jsonObject null and a value of another type fails the cast;
            // both exceptions are swallowed and keep the empty default. If the entry exists but
            // lacks the inner field, optString also yields an empty string.
            try {
                JSONObject jsonObject = (JSONObject) infoMap.get(StringCipher.decryptString(""));
                buildId = jsonObject.optString(StringCipher.decryptString(""));
            } catch (Exception ignore) {
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return buildId;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup contain, @NonNull List<View> clickViewList) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered and no download listener is attached when the ad is null or the
        // view list is null or empty.
        if (ad != null && clickViewList != null && clickViewList.size() > 0) {
            // A null container is derived from the first click view: the view itself if it is a
            // ViewGroup, otherwise its parent, or null if it is detached. For example, a Button
            // inside a LinearLayout yields that LinearLayout.
            if (contain == null) {
                View view = clickViewList.get(0);
                if (view instanceof ViewGroup) {
                    contain = (ViewGroup) view;
                } else {
                    if (view.getParent() != null) {
                        contain = (ViewGroup) view.getParent();
                    } else {
                        contain = null;
                    }
                }
            }
            // Two separate copies go to the SDK, so its click and creative lists hold the same
            // views without sharing the caller's list; every click view is thus also a creative
            // view.
            final ArrayList clickViewListTemp = new ArrayList<>(clickViewList);
            final ArrayList creativeViewListTemp = new ArrayList<>(clickViewList);

            // A new listener is built from the loader on each registration.
            ad.setDownloadListener(new DownloadTimingListener(loader));

            // Ordinary clicks and creative clicks both map to handleClick, so the base class
            // cannot tell them apart; onAdShow maps to handleShow.
            ad.registerViewForInteraction(contain, clickViewListTemp, creativeViewListTemp, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    CsjNativeAd.this.handleClick();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1766547518831L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    CsjNativeAd.this.handleClick();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1766547518831L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    CsjNativeAd.this.handleShow();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1766547518831L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518832L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public int getAdTagResId() {
        long startTime = System.currentTimeMillis();
        // The tag drawable comes from this ad source module's own resources, not from the SDK.
        int temp = R.drawable.ygsdk_csj_ad_tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518834L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View temp = ad.getAdView();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String temp = ad.getButtonText();
        // A null or empty SDK button text falls back to a fixed decrypted default string.
        if (TextUtils.isEmpty(temp)) {
            temp = StringCipher.decryptString("");
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547518835L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }
}
