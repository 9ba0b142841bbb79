/*
 * Maps one native interstitial-style ad layout onto the BaseAdView contract. It supplies the
 * layout id, and each getter looks its view up by id in the inherited rootView on every call, with
 * nothing cached. The base class decides when these getters run; this class only ties each ad role
 * to a view id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdViewHolder extends BaseAdView {


    public InteractionAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_2;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getInfoView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.little_icon);
    }

    public int getStyleType() {
        // Always 1 for this layout.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container_inner);
    }

    @Override
    public ImageView getLogoView() {
        // This layout has no logo view, so callers of getLogoView must accept null.
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        // The action view and the action text share the btn id, so the button itself carries the
        // label; it must be a TextView for getActionTextView to return it.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getActionTextView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }
}
