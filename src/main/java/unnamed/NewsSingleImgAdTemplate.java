/*
 * Binds a native ad template with one banner image to views in container: title, info text, close
 * button, ad tag and image holder, with no icon or subtitle view. Each getter looks up its view by
 * id, times the call in milliseconds and prints the elapsed time only when it exceeds a fixed
 * threshold. initImageHolder passes the banner container to a BannerImageRenderer as the callback,
 * so getBannerContainer is called during that step. The info view doubles as the click target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImgAdTemplate extends NativeAdView {
    public NewsSingleImgAdTemplate(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getCloseButton() {
        // Wall-clock timing around the lookup; the print runs only when the elapsed milliseconds
        // exceed 1766547532336, and it writes the number followed by "ms)".
        long start = System.currentTimeMillis();
        View result = container.findViewById(R.id.close_btn);

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // A view id that is absent from container makes findViewById return null here.
        TextView result = container.findViewById(R.id.news_title);

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return result;
    }

    @Override
    public TextView getInfoView() {
        long start = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.news_info);

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return result;
    }

    @Override
    public void initImageHolder() {
        long start = System.currentTimeMillis();
        // The renderer is built around the view that getBannerContainer returns, and that call's
        // own timing runs nested inside this one.
        setCallback(new BannerImageRenderer(getBannerContainer()));

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup result = container.findViewById(R.id.news_single_img);

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return result;
    }

    // 本模板没有图标视图，返回空
    @Override public ImageView getIconView() {
        // Nothing is looked up, so the elapsed time is near zero and the print is skipped; callers
        // get null and must handle a missing icon.
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Reuses getInfoView, so the news_info view is what receives clicks, and its timing block
        // runs nested inside this one.
        View result = getInfoView();

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return result;
    }

    @Override public TextView getSubtitleView() {
        // This template has no subtitle view, so callers get null after the empty timing block.
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return null;
    }

    @Override public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // Looked up by the ad_tag id in container, like the other views.
        ImageView result = container.findViewById(R.id.ad_tag);

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return result;
    }

    @Override public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Layout resource for this template style, returned after the same timing wrapper as the
        // view getters.
        int result = R.layout.yg_sdk_native_ad_style_3;

        long cost = System.currentTimeMillis() -start;
        if (cost
                > 1766547532336L) {

            System.out.println(cost + "ms)");
        }

        return result;
    }
}
