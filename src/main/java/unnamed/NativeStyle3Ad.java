package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * The native ad template of style 49 (AdViewFactory.createLegacyView): its title, description, icon, ad tag,
 * button and picture, and a close button. Nothing but its name and style code is known: this is the plain native
 * template, which the other lost templates of the family show as.
 */
public class NativeStyle3Ad extends NativeAdView {
    public NativeStyle3Ad(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_plain;
    }

    @Override
    public void initImageHolder() {
        setCallback(new BannerImageRenderer(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getInfoView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public ImageView getAvatarView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getActionTextView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public View getClickView() {
        return getActionTextView();
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }
}
