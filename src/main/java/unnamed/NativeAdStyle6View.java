/*
 * Maps the parts of one native ad layout onto the slots that NativeAdView asks for. The getters
 * look up children by id in container. initImageHolder installs a BannerImageRenderer on the
 * fl_ad_img group that getBannerContainer returns. The action button plays two roles:
 * getActionView returns the same btn view as getActionTextView. There is no cover image, but an ad
 * tag is present. Each method wraps its work in the same elapsed-time print as the other style
 * views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle6View extends NativeAdView {

    public NativeAdStyle6View(Context context, ViewGroup wrapper) {
        super(context, wrapper);
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close control is close_btn, and findViewById gives null if the id is absent.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getInfoView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The info slot shows des_tv, the description text.
        TextView view = container.findViewById(R.id.des_tv);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.icon_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void initImageHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        // The renderer is handed the fl_ad_img group, so banner images are drawn into the image
        // area of this layout.
        setCallback(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // This group is both the banner slot and the renderer's target in initImageHolder.
        ViewGroup group = container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null because this style has no cover image.
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reuses the action text view, so clicks and text share one btn view.
        TextView view = getActionTextView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The btn view is what getActionView also returns.
        TextView view = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the interaction style, this layout has an ad-tag image, ad_tag.
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // getLayoutId names the layout whose ids all the getters search.
        int layoutId = R.layout.yg_sdk_native_ad_style_6;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532337L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
