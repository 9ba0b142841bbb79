/*
 * Maps the ids of native ad layout style 2 to the roles that NativeAdView asks for, so the base
 * class can fill title, subtitle, icon, tag and button. Banner images go into
 * advanced_view_container through a BannerImageRenderer, while getBannerParent names the shake
 * group that holds it. getLogoView returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeStyle2Ad extends NativeAdView {

    public NativeStyle2Ad(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getInfoView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @Nullable
    @Override
    public ViewGroup getBannerParent() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public void initImageHolder() {
        // The renderer is bound to the banner container that getBannerContainer resolves at call
        // time, so rootView must already be inflated.
        setCallback(new BannerImageRenderer(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getSubtitleView() {
        // The subtitle role is filled by the discount tag view, not by the info text in
        // ad_subtitle.
        return rootView.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        // The button and its text are the same view, so clicks and label share one widget.
        return getActionTextView();
    }

    @Override
    public TextView getActionTextView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_2;
    }
}
