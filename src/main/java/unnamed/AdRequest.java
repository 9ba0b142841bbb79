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

    View getClickView();

    View getCloseButton();

    TextView getTitleView();

    ImageView getIconView();

    ImageView getLogoView();

    ImageView getAdTagView();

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
