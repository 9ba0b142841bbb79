/*
 * Maps a native ad layout's views to the slots its NativeAdView base asks for: close button,
 * title, ad tag and banner container, while the info, icon and advertiser getters return null. The
 * whole root view is returned as the click target, so a tap anywhere on the ad counts.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle25Holder extends NativeAdView {

    public NativeAdStyle25Holder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }


    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.iv_btn);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getInfoView() {
        return null;
    }

    @Override
    public void initImageHolder() {
        // The banner renderer gets the banner container and a corner radius in pixels read from a
        // dimension resource.
        this.setCallback(new BannerImageRenderer(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return rootView;
    }

    public TextView getAdvertiserView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_25;
    }
}
