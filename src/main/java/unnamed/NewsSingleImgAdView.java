/*
 * Native ad view for a single-image news layout. It gives NativeAdView a layout id, the root view
 * as the click view, and the news_single_img child as the banner container. The cover, info, logo,
 * title, action and action-text getters all return null, so the banner image is the only content
 * this layout provides. initImageHolder builds a BannerImageRenderer on that container, with
 * rounded corners sized from a dimension resource. Every method times its own body and prints the
 * elapsed time only when it exceeds a fixed threshold; the return values never depend on that
 * check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImgAdView extends NativeAdView {

    public NewsSingleImgAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The root view itself is returned, not a child, so the whole ad area serves as the click
        // view.
        ViewGroup view = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        // This layout has no cover image, so callers must handle null here.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The lookup is made inside rootView; if no child has id news_single_img, findViewById
        // returns null and the cast passes that null through.
        ViewGroup container = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return container;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout resource reported to the base class; getBannerContainer expects the
        // news_single_img child to exist inside rootView.
        int layoutId = R.layout.yg_sdk_native_ad_style_26;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public void initImageHolder() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is called at this point, so rootView must already hold the
        // news_single_img child. getDimensionPixelSize converts the corner dimension to a whole
        // pixel count before it reaches the renderer.
        setCallback(new BannerImageRenderer(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public TextView getActionTextView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532333L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }
}
