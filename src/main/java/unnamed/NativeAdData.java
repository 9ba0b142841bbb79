package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A network's native ad as the templates bind it: each network's class (CsjNativeAd, NativeAdItem, BaiduNativeAd ...)
 * reads its SDK's ad and registers the template's views with it; clicks and exposures go to the position's listener.
 */
public abstract class NativeAdData<T> {
    protected T ad;
    protected AdListener3 adListener;
    protected List<String> imageUrls;
    private AdRequest renderer;

    public NativeAdData(T ad, AdListener3 adListener) {
        this.ad = ad;
        this.adListener = adListener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public String getButtonText() {
        return null;
    }

    public abstract String getSource();

    public abstract String getAdLabel();

    public abstract int getAdTagResId();

    public abstract boolean isDownloadType();

    public String getMediaExtra() {
        return null;
    }

    public abstract View getAdView();

    public abstract void bindView(ViewGroup container, View ad);

    public abstract void registerClickViews(ViewGroup container, List<View> clickViews);

    public void destroy() {
    }

    public String getSubtitle() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public int getIconResId() {
        return 0;
    }

    public void registerView(ViewGroup bannerContainer, ViewGroup container) {
        bindView(container, bannerContainer);
    }

    public void setRenderer(AdRequest renderer) {
        this.renderer = renderer;
    }

    public AdListener3 getAdListener() {
        return adListener;
    }

    /** The listener the ad's show and click go to (a loader hands the position's on as it shows the ad). */
    public void setAdListener(AdListener3 adListener) {
        this.adListener = adListener;
    }

    public void handleClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public void handleShow() {
        if (adListener != null) adListener.onAdExposed();
    }
}
