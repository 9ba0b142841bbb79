/*
 * Supplies the views of one native ad banner layout to the NativeAdView base class, giving each
 * role either a view looked up by id in the container field or null when this layout offers none
 * for it. getLayoutId names the layout that must hold those ids, initImageHolder installs a
 * BannerImageRenderer over the banner container, and getActionView reuses the action text view.
 * Each method reads the clock before and after its body and prints the elapsed milliseconds only
 * when they exceed the fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class SceneAdBannerView extends NativeAdView {

    /**
     * The container goes to the base class; the getters below search the container field, and
     * findViewById returns null for any id it does not hold.
     */
    public SceneAdBannerView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        // No separate click view is supplied, so callers of this override always receive null.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // The title comes from the default ad title id and is null if the layout lacks that id.
        TextView textView = container.findViewById(R.id.sceneadsdk_default_ad_title);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        // This style has no info text, so null is returned.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public void initImageHolder() {
        long startTime = System.currentTimeMillis();

        // The renderer is built over whatever getBannerContainer() finds now, so the layout must
        // already hold news_single_img or the renderer receives null.
        setCallback(new BannerImageRenderer(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // The news_single_img view serves as the banner container; findViewById's generic return
        // is assigned straight to ViewGroup.
        ViewGroup viewGroup = container.findViewById(R.id.news_single_img);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();

        // Delegating makes the action view and the action text view the same default_btn view; the
        // @NonNull promise holds only if the layout contains that id.
        TextView textView = getActionTextView();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getActionTextView() {
        long startTime = System.currentTimeMillis();

        TextView textView = container.findViewById(R.id.default_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return textView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // This layout must contain every id the getters above look up.
        int styleNativeAdView = R.layout.yg_sdk_native_ad_style_21;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532331L) {
            System.out.println(elapsed + "ms)");
        }
        return styleNativeAdView;
    }
}
