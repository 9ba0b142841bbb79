/*
 * Supplies the child views of a native ad layout that has no banner image, each taken by id from
 * the inherited container. Every accessor wraps its work in the same timing block, which measures
 * elapsed milliseconds and prints them only when they exceed a fixed constant. The banner
 * container is the whole container, the logo is absent, and the action view is the same button
 * returned as the action text view. getLayoutId names the layout these ids are looked up in, so
 * the ids and that layout must stay in step.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 *木有幅地址图的native广告
 */
public class NativeAdNoBannerView extends NativeAdView {

    public NativeAdNoBannerView(Context context, ViewGroup nativeAdView) {
        super(context, nativeAdView);
    }

    @Override
    public View getCloseButton() {
        // Wall-clock start time for the timing block; the same pattern repeats in every method
        // below.
        long start = System.currentTimeMillis();

        View view = container.findViewById(R.id.close_btn);

        long use = System.currentTimeMillis() - start;
        // The elapsed time is printed only when it exceeds this constant; otherwise the timing has
        // no visible effect.
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();

        TextView view = (TextView) container.findViewById(R.id.sub_title);

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        TextView view = (TextView) container.findViewById(R.id.title);

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return view;
    }


    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();

        ImageView view = (ImageView) container.findViewById(R.id.icon);

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return view;
    }

    /**
     * No image holder is prepared for this layout; only the timing block runs.
     */
    @Override
    public void initImageHolder() {
        long start = System.currentTimeMillis();

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        // With no separate banner area, the full ad container is returned as the banner container.
        ViewGroup group = container;

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return group;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData1) {
        long start = System.currentTimeMillis();
        // The timing here covers whatever work the superclass does to bind the ad data.
        super.setNativeDate(nativeAdData1);

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        // This layout has no logo view, so callers receive null and must handle it.
        return null;
    }

    @Override
    @NonNull
    public View getActionView() {
        long start = System.currentTimeMillis();

        // The action view and the action text view are the same button, found by id btn.
        TextView view = this.getActionTextView();

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long start = System.currentTimeMillis();

        TextView view = (TextView) container.findViewById(R.id.btn);

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();

        ImageView view = (ImageView) container.findViewById(R.id.ad_tag);

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        // The layout resource that holds close_btn, sub_title, title, icon, btn and ad_tag.
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;

        long use = System.currentTimeMillis() - start;
        if (use > 1766547532339L) {
            System.out.println(use + "ms)");
        }
        return layoutId;
    }

}
