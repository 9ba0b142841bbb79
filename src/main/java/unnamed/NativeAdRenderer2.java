/*
 * Binds a native ad layout to the slots that NativeAdView expects. getLayoutId names the layout,
 * and the getters look up each slot by id inside the inherited container, so they only work once
 * that container holds the layout. initImageHolder builds a BannerImageRenderer on the banner
 * container and registers it with setCallback. getActionView reuses the action text view, and
 * getLogoView returns null because this layout supplies no logo. Each getter times itself and
 * prints only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

// Each getter times itself and prints only when the elapsed time exceeds a fixed threshold.
public class NativeAdRenderer2 extends NativeAdView {
    /**
     * Passes the context and the host ViewGroup to NativeAdView, which supplies the container
     * field that the getters search.
     */
    public NativeAdRenderer2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // findViewById returns null when the id is missing from the inflated layout, so every
        // lookup here depends on the layout from getLayoutId.
        ViewGroup result = container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }

    @Override
    public void initImageHolder() {
        long start = System.currentTimeMillis();
        // Calls getBannerContainer, so the layout must already be in the container or the renderer
        // receives null.
        setCallback(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)");}

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up below must exist in this layout resource.
        int result = R.layout.yg_sdk_native_ad_style_1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;

    }


    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }


    /**
     * Not an override, so only callers that know this subclass can reach the discount tag.
     */
    public TextView getDiscountTagView() {
        long start = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }


    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }


    @Override
    public TextView getActionTextView() {
        long start = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }


    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        // Returns null directly, so callers must handle a missing logo slot.
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return null;
    }

    @Override
    @Nullable
    public ViewGroup getBannerParent() {
        long start = System.currentTimeMillis();
        // Declared nullable because fl_shake_group may be absent from the layout.
        ViewGroup result = container.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;


    }


    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }

    @Override
    @NonNull
    public View getActionView() {
        long start = System.currentTimeMillis();
        // Returns the same view as getActionTextView, so the @NonNull promise holds only while
        // default_btn exists in the layout.
        View result = getActionTextView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }


    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // Returns the close_btn view or null, like the other lookups.
        View result = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532326L) System.out.println(elapsed + "ms)"); return result;
    }
}
