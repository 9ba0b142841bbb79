package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * The interstitial ad template of style 7 (AdViewFactory.createView): its title, description, icon, ad tag,
 * button and picture, and a close button. Nothing but its name and style code is known: this is the plain interstitial
 * template, which the other lost templates of the family show as.
 */
public class InteractionStyle2Ad extends BaseAdView {
    public InteractionStyle2Ad(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_plain;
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

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }
}
