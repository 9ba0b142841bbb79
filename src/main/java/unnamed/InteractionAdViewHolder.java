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
    public View findCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView findDescriptionView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView findTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView findLittleIconView() {
        return rootView.findViewById(R.id.little_icon);
    }

    @Override
    public int getStyleType() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container_inner);
    }

    @Override
    public ImageView getAdLogoView() {
        return null;
    }

    @NonNull
    @Override
    public View findActionButton() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView findActionButtonText() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView findAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView findCountdownText() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }
}
