/*
 * Supplies the layout id and child views used to render a native ad. Every view getter looks its
 * child up in rootView by id on each call, without caching, and returns null if the layout lacks
 * that id. The constructor styles an optional marquee view once, and setEnabled shows that same
 * view after the base class's own handling. The action getters both return the same button, while
 * no cover view is offered and images go to the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class BaiduNativeViewHolder extends NativeAdView {

    /**
     * Marquee view found once at construction; null when the layout has no view with that id, and
     * kept as a plain View then cast where styled.
     */
    private final View marqueeView;

    public BaiduNativeViewHolder(Context context, ViewGroup topView) {
        super(context, topView);
        // Runs after super(context, topView), which makes rootView available; the null check skips
        // styling for layouts without the marquee. The casts that follow assume the view with that
        // id is an AdMarqueeView and would throw ClassCastException otherwise.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) marqueeView).setMultiColors(new int[] {-12919553, -569857, -11927743},
                    new int[] {-42663, -786638, -11796484});
        }
    }

    @Override
    public int getLayoutId() {
        long id = System.currentTimeMillis();
        // Names the layout whose ids the getters below look up.
        int ret = R.layout.yg_sdk_native_ad_style_28;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public ImageView getIconView() {
        long id = System.currentTimeMillis();
        // Lookups repeat on every call; a missing id yields null rather than an exception.
        ImageView ret = rootView.findViewById(R.id.tv_ad_icon);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public ImageView getAdTagView() {
        long id = System.currentTimeMillis();
        ImageView ret = rootView.findViewById(R.id.iv_tag);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public TextView getTitleView() {
        long id = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.tv_ad_title);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public TextView getInfoView() {
        long id = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.tv_ad_desc);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @NonNull
    @Override
    public View getActionView() {
        long id = System.currentTimeMillis();
        // Same id as getActionTextView, so the clickable action area and its label are one view;
        // despite the NonNull annotation, findViewById returns null if that id is absent.
        View ret = rootView.findViewById(R.id.tv_ad_btn);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public TextView getActionTextView() {
        long id = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.tv_ad_btn);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public ImageView getCoverView() {
        long id = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        // Returns null, so this holder exposes no cover image view, and initImageHolder below does
        // nothing either.
        return null;
    }

    @Override
    public void initImageHolder() {
        long id = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public ViewGroup getBannerContainer() {
        long id = System.currentTimeMillis();
        // Container for the ad image, the frame with id fl_ad_img.
        ViewGroup ret = rootView.findViewById(R.id.fl_ad_img);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public View getCloseButton() {
        long id = System.currentTimeMillis();
        View ret = rootView.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

        return ret;
    }

    @Override
    public void setEnabled(boolean enabled) {
        long id = System.currentTimeMillis();
        super.setEnabled(enabled);
        // Shows the marquee whatever the value of enabled, including false, and passes it to
        // ViewUtils even when it is null.
        ViewUtils.show(marqueeView);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547532334L) {
            System.out.println(elapsed + "ms)");
        }

    }
}
