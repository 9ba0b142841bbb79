/*
 * Ad view for one layout that binds its close button, subtitle, ad tag, countdown text and banner
 * container by resource id. It returns null for title, icon and logo. Its bottom button is both
 * the click view and the holder of the call-to-action text, and it pulses with a looping scale
 * animation from construction on.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle11View extends BaseAdView {


    /**
     * Field initializers run after the super constructor returns, so BaseAdView must already have
     * set up container by this point.
     */
    private final TextView bottomButton = (TextView) container.findViewById(R.id.bottom_btn);


    public InteractionStyle11View(Context context, ViewGroup group) {
        super(context, group);
        // Scales between 90% and 100% of full size around the view's center.
        ScaleAnimation scaleAnimation= new ScaleAnimation(0.9f,1f,0.9f,1f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // A count of -1 repeats without end; with REVERSE, each 200 ms pass alternates between
        // growing and shrinking.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }



    @Override
    public View getCloseButton() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getSubtitleView() {
        return container.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    public int getStyleType() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        super.setNativeDate(nativeAdData);
        // The base call runs first, and the button text is only set for non-null data.
        if (nativeAdData != null) {
            bottomButton.setText(nativeAdData.getButtonText());
        }
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public @NonNull View getClickView() {
        return bottomButton;
    }

    @Override
    public TextView getActionTextView() {
        // This is the same id as bottomButton, so it finds the same view that the field already
        // holds.
        return container.findViewById(R.id.bottom_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return container.findViewById(R.id.ad_tag);
    }



    @Override
    public TextView getCountdownView() {
        return container.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_11;
    }
}
