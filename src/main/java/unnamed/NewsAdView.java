/*
 * A news-style native ad view: the layout supplies a close button, a title text and one image
 * container. getSubtitleView returns that title text, while the title, cover, action and ad tag
 * getters return null. initImageHolder installs a BannerImageRenderer that draws the ad images
 * into the news_single_img container. The whole root view is the click target, so a tap anywhere
 * on the ad counts.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView extends NativeAdView {

    public NewsAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_23;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void initImageHolder() {
        // getBannerContainer is looked up again here, so the renderer is bound to news_single_img.
        setCallback(new BannerImageRenderer(getBannerContainer(), true));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return rootView;
    }

    @Override
    public TextView getActionTextView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }
}
