/*
 * Fits a news-style single-image ad layout to NativeAdView: the close button, icon and banner
 * container come from container by id, while title, subtitle, cover, action text and ad tag are
 * null. initImageHolder installs a BannerImageRenderer on the banner container with a corner size
 * read from a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView3 extends NativeAdView {


    public NewsSingleImageAdView3(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public void initImageHolder() {
        // getDimensionPixelSize converts the dimension to whole pixels before the renderer
        // receives it.
        setCallback(new BannerImageRenderer(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        // The whole container is the click target, so a tap anywhere in the ad counts.
        return container;
    }

    @Override
    public TextView getActionTextView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_20;
    }
}
