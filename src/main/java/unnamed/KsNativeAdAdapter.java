/*
 * Adapts a KsNativeAd from the ad SDK to the NativeAdData base, so the rest of the ad layer can
 * read its title, text, images, icon, source and video view and can register click areas. Most
 * getters forward one call to the wrapped ad held in the inherited ad field, and getImageUrls
 * caches its result in the inherited imageUrls field. Clicks and impressions reported by the SDK,
 * through the listener installed in registerClickViews, are passed to the base class's handleClick
 * and handleShow. Each method records its start time and prints the elapsed milliseconds only when
 * they pass a fixed threshold.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdAdapter extends NativeAdData<KsNativeAd> {

    /**
     * Hands the SDK ad and the listener to NativeAdData, which keeps the ad in the ad field that
     * the getters below read.
     */
    public KsNativeAdAdapter(KsNativeAd ksNativeAd, AdListener3 listener) {
        super(ksNativeAd, listener);
    }

    @Override
    public void bindView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long start = System.currentTimeMillis();
        boolean simpleSignatureExists = false;
        try {
            // Looks up by reflection a method declared on NativeAdData itself, not inherited,
            // whose name comes from StringCipher and whose parameters are ViewGroup and List.
            // getDeclaredMethod throws NoSuchMethodException when no such method is declared
            // there.
            NativeAdData.class.getDeclaredMethod(StringCipher.decryptString(""), ViewGroup.class, List.class);
            simpleSignatureExists = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only when that lookup fails does this method log a warning and register the passed view
        // alone as the clickable area inside viewGroup. When the lookup succeeds, nothing is
        // registered here.
        if (!simpleSignatureExists) {
            Logger6.warn(null, StringCipher.decryptString(""));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(view);
            registerClickViews(viewGroup, clickableViews);
        }
        // The elapsed time is printed only when it exceeds the fixed threshold, and the same check
        // ends each method below.
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        // The list is built once. The first call fills the cached list and later calls return that
        // same list, so a null image list from the ad yields an empty list that stays cached.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> ksImages = ad.getImageList();
            if (ksImages != null) {
                for (KsImage image : ksImages) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        List<String> urls = imageUrls;
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return urls;
    }

    @Override
    public String getSource() {
        long start = System.currentTimeMillis();
        String adSource = ad.getAdSource();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return adSource;
    }

    @Override
    public String getAdLabel() {
        long start = System.currentTimeMillis();
        // The label is a fixed string from StringCipher, not a value read from the ad.
        String adSourceName = StringCipher.decryptString("");
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return adSourceName;
    }

    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();
        String appIconUrl = ad.getAppIconUrl();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return appIconUrl;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String adDescription = ad.getAdDescription();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return adDescription;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Nothing is released here, and the wrapped ad is left as it is.
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
    }

    public KsNativeAd getNativeAd() {
        long start = System.currentTimeMillis();
        KsNativeAd nativeAd = ad;
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return nativeAd;
    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();
        String appName = ad.getAppName();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return appName;
    }

    @Override
    public boolean isDownloadType() {
        long start = System.currentTimeMillis();
        // True only when the ad's interaction type equals 1; any other value counts as not a
        // download ad.
        boolean downloadAd = ad.getInteractionType() == 1;
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return downloadAd;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickableViews) {
        long start = System.currentTimeMillis();
        // Does nothing when the ad is missing or the list is null or empty, so in those cases no
        // listener is registered with the SDK.
        if (ad != null && clickableViews != null && clickableViews.size() > 0) {
            // With no container given, one is derived from the first clickable view: the view
            // itself if it is a ViewGroup, otherwise its parent, otherwise null when it has no
            // parent.
            if (viewGroup == null) {
                View parentView = clickableViews.get(0);
                if (parentView instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parentView;
                } else if (parentView.getParent() != null) {
                    viewGroup = (ViewGroup) parentView.getParent();
                } else {
                    viewGroup = null;
                }
            }
            // The listener forwards SDK clicks to handleClick and impressions to handleShow. The
            // two download tips dialog callbacks do nothing.
            ad.registerViewForInteraction(viewGroup, clickableViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    long innerStart = System.currentTimeMillis();
                    handleClick();
                    long localtimed = System.currentTimeMillis() - innerStart; if (localtimed > 1766547538336L){System.out.println("" + localtimed + "");}
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    long innerStart = System.currentTimeMillis();
                    handleShow();
                    long localtimed = System.currentTimeMillis() - innerStart; if (localtimed > 1766547538337L){System.out.println("" + localtimed + "");}
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long innerStart = System.currentTimeMillis();
                    long localtimed = System.currentTimeMillis() - innerStart; if (localtimed > 1766547538337L){System.out.println("" + localtimed + "");}
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long innerStart = System.currentTimeMillis();
                    long localtimed = System.currentTimeMillis() - innerStart; if (localtimed > 1766547538337L){System.out.println("" + localtimed + "");}
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                    long innerStart = System.currentTimeMillis();
                    long localtimed = System.currentTimeMillis() - innerStart; if (localtimed > 1766547538337L){System.out.println("" + localtimed + "");}
                    // Returns false and never calls clickListener.
                    return false;
                }
            });
        }
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
    }

    @Override
    public int getAdTagResId() {
        long start = System.currentTimeMillis();
        int adTagResId = R.drawable.ygsdk_kuaishou_ad_tag;
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return adTagResId;
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // The video plays muted because sound is disabled in this config, and the view is created
        // with the application object from AppBootstrap.
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        View videoView = ad.getVideoView(AppBootstrap.getApplication(), config);
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return videoView;
    }

    @Override
    public String getButtonText() {
        long start = System.currentTimeMillis();
        String description = ad.getActionDescription();
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one falls
        // back to the default text from StringCipher.
        if (TextUtils.isEmpty(description)) {
            description = StringCipher.decryptString("");
        }
        long timed = System.currentTimeMillis() - start; if (timed > 1766547538337L){System.out.println("" + timed + "");}
        return description;
    }
}
