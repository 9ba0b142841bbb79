/*
 * Renders a news-style single-image ad from a fixed layout, finding the title, info, button and
 * banner views by id inside the inflated container. The close button, cover and avatar getters
 * return null, so there are no such views here. Instead of a cover-image holder, initImageHolder
 * makes a BannerImageRenderer over the banner container the callback, with its corner radius read
 * from a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdRenderer extends NativeAdView {

    public NewsSingleImageAdRenderer(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Returns null: this renderer offers no close-button view.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null if the layout lacks this id.
        TextView view = container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * 默认 图片展示类
     */
    @Override
    public void initImageHolder() {
        long startTime = System.currentTimeMillis();
        // Requires container to be set already, because getBannerContainer searches it; the
        // dimension is read as a pixel size.
        setCallback(new BannerImageRenderer(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    /**
     * Returns null, so no cover view is offered.
     */
    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * Returns the button TextView, so the action area and the button are the same view. The
     * non-null promise holds only while tv_btn exists in the layout.
     */
    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = getActionTextView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * Returns null, so this layout has no avatar image.
     */
    @Override
    public ImageView getAvatarView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * Every id looked up above must exist in this layout, or those getters return null.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_15;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532329L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
