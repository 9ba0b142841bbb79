/*
 * Native ad view whose whole container serves as both banner area and click view. Only the close
 * button and icon are looked up by id; the other optional parts are reported as null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle22View extends NativeAdView {



    public NativeAdStyle22View(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public View getCloseButton() {
        return  container.findViewById(R.id.close_btn);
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
        return  container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public void initImageHolder() {
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }


    @Override
    public @NonNull View getClickView() {
        // Returns the whole container rather than a child view as the click view.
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
        return R.layout.yg_sdk_native_ad_style_22;
    }
}
