/*
 * Describes a single-image news layout to the NativeAdView base class: it names the layout
 * resource and looks up the title, the image container and the ad tag by id inside the inherited
 * rootView. The video, source, icon and description getters return null, so this layout offers
 * none of them, and the whole root view serves as the click area. initImageHolder attaches a
 * BannerImageRenderer to the image container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends NativeAdView {

    public NewsSingleImageAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * This layout has no video area, so null is returned.
     */
    public View getVideoView() {
        long time = System.currentTimeMillis();
        View videoContainer = null;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return videoContainer;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.news_title);
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return titleView;
    }

    /**
     * No source text view exists in this layout.
     */
    public TextView getSourceView() {
        long time = System.currentTimeMillis();
        TextView sourceView = null;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return sourceView;
    }

    @Override
    public void initImageHolder() {
        long time = System.currentTimeMillis();
        setCallback(new BannerImageRenderer(getBannerContainer()));
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView iconView2 = null;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return iconView2;
    }

    @NonNull
    @Override
    public View getClickView() {
        long time = System.currentTimeMillis();
        View containerView = rootView;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return containerView;
    }

    @Override
    public TextView getInfoView() {
        long time = System.currentTimeMillis();
        TextView descView = null;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return descView;
    }

    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return adTagView;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        int yg_sdk_native_ad_style_27 = R.layout.yg_sdk_native_ad_style_27;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547532334L) {
            System.out.println(end + "ms)");
        }
        return yg_sdk_native_ad_style_27;
    }
}
