/*
 * Fills an interstitial ad layout by looking up its title, subtitle, icon, tag, countdown, close
 * and container views by id inside the rootView provided by BaseAdView. The bottom action button
 * keeps pulsing with a repeating scale animation. setNativeDate passes the ad data to the
 * superclass and then copies the data's button text onto that button. Most getters wrap their work
 * in a timing block that prints the elapsed milliseconds only when they exceed a fixed threshold,
 * so normally they just return the view with no output.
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

/**
 * @description: 插屏广告
 */
public class InteractionAdView2 extends BaseAdView {

    private final TextView bottomButton;

    public InteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
        // The BaseAdView constructor must already have populated rootView, because the button is
        // fetched right after super and is reused later by getActionView and setNativeDate.
        this.bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% on both axes around the view's own centre (pivot 0.5 relative to
        // self).
        ScaleAnimation buttonAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // REVERSE combined with INFINITE repeats makes each 200 ms pass change direction, from 0.9
        // up to 1.05 and then back, so the button pulses until the animation is cancelled.
        buttonAnimation.setRepeatMode(Animation.REVERSE);
        buttonAnimation.setRepeatCount(Animation.INFINITE);
        buttonAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        buttonAnimation.setDuration(200);

        bottomButton.setAnimation(buttonAnimation);
        buttonAnimation.start();

    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        // Prints only when the lookup took longer than this fixed constant. The same timing
        // pattern recurs in the getters below.
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    public int getAdType() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null, so this layout supplies no logo view to callers.
        return null;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        long start = System.currentTimeMillis();
        // The superclass handles the data first. The button text is updated only for non-null
        // data, so a null argument leaves the previous text in place.
        super.setNativeDate(nativeDate);
        if (nativeDate != null) {
            bottomButton.setText(nativeDate.getButtonText());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id the getters look up must exist in this layout, because findViewById returns
        // null for a missing id and the casts pass that null on to callers.
        int layoutId = R.layout.yg_sdk_interction_style_10;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getActionView() {
        long start = System.currentTimeMillis();
        // Returns the animated bottom_btn captured in the constructor, which is a different view
        // from the default_btn returned by getActionTextView.
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532318L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }
}
