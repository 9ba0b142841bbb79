package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A native ad's view template: the views of its layout that an ad is bound into. AdViewFactory makes one for a
 * style code; NativeAdRenderer is its base and NativeAdData.setRenderer hands it to the ad.
 */
public interface AdRequest {
    int getLayoutId();

    void initImageHolder();

    ViewGroup getBannerContainer();

    default View getClickView() { return null; }

    default View getCloseButton() { return null; }

    default TextView getTitleView() { return null; }

    default ImageView getIconView() { return null; }

    default ImageView getLogoView() { return null; }

    default ImageView getAdTagView() { return null; }

    default TextView getSubtitleView() { return null; }

    default ImageView getAvatarView() { return null; }

    default TextView getActionTextView() { return null; }

    default TextView getInfoView() { return null; }

    default ImageView getCoverView() { return null; }

    default View getActionView() { return null; }

    Context getContext();

    <T extends ViewGroup> T getContainer();

    void setNativeDate(NativeAdData<?> data);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void setClickable(boolean clickable);
}
