/*
 * Interstitial ad view built on BaseAdView: the constructor finds the bottom button in rootView
 * and starts an endless pulse on it, and the getters hand the base class this layout's views by
 * id. The bottom button is both the action text view and the click target, no cover image is
 * offered, and getViewType reports 1. Each method also times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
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
 * 插屏广告
 */
public class InteractionAdView extends BaseAdView {

    /**
     * Found once in the constructor and returned by getActionTextView, which getClickView also
     * uses.
     */
    private final TextView bottomButton;
    public InteractionAdView(Context ctx, ViewGroup container) {
        super(ctx, container);

        // Uses rootView right after super, so the superclass constructor must already have set it.
        // A layout without bottom_btn leaves this null, and the setAnimation call below then
        // throws NullPointerException.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Scales between 90% and 105% on both axes around the view's center, with the pivot at 0.5
        // of its own width and height.
        ScaleAnimation btnSa = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes it grow for 200 ms and then shrink for 200 ms, a 400
        // ms pulse that never ends on its own.
        btnSa.setRepeatMode(Animation.REVERSE);
        btnSa.setRepeatCount(Animation.INFINITE);
        btnSa.setInterpolator(new AccelerateDecelerateInterpolator());
        btnSa.setDuration(200);
        // setAnimation attaches the pulse and start marks it to begin on the button's next drawn
        // frame.
        bottomButton.setAnimation(btnSa);
        btnSa.start();
    }

    @Override
    public View getCloseButton() {
        long startTs = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTs = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTs = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTs = System.currentTimeMillis();
        ImageView icon = rootView.findViewById(R.id.icon);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return icon;
    }

    public int getViewType() {
        long startTs = System.currentTimeMillis();
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        // Returns the constant 1 regardless of any state.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTs = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.advanced_view_container);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long startTs = System.currentTimeMillis();
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        // Always null, so this style offers the base class no cover image view.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTs = System.currentTimeMillis();
        TextView view = getActionTextView();
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long startTs = System.currentTimeMillis();
        TextView view = bottomButton;
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTs = System.currentTimeMillis();
        int layout = R.layout.yg_sdk_interction_style_8;
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return layout;
    }

    @Override
    public ImageView getAdTagView() {
        long startTs = System.currentTimeMillis();
        ImageView icon = rootView.findViewById(R.id.ad_tag);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return icon;
    }

    @Override
    public TextView getCountdownView() {
        long startTs = System.currentTimeMillis();
        // Null if rootView has no view with the native_interction_countdown_text id.
        TextView tv = rootView.findViewById(R.id.native_interction_countdown_text);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532323L) {
            System.out.println(duration + "ms)");
        }
        return tv;
    }
}
