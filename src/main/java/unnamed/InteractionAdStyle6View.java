/*
 * Maps the parts of one interaction ad layout onto the slots that BaseAdView asks for. getLayoutId
 * names the layout, and each getter looks up its child by id inside container, so container must
 * already hold that layout. setNativeDate runs the base binding first and then fills a second
 * icon, title and description. This style has no cover or ad-tag view, and initImageHolder sets
 * nothing up. Every method records the time before and after its work and prints the elapsed
 * milliseconds only when they exceed the fixed constant; the returned value never depends on that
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

public class InteractionAdStyle6View extends BaseAdView {

    public InteractionAdStyle6View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getCloseButton() {
        // Start time for the elapsed-time check. The same pattern wraps every method in this
        // class.
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null if the layout has no view with this id.
        View view = container.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void initImageHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The banner slot is the fl_empty_ad_container group.
        ViewGroup group = container.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeADData) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base binding runs first, and it runs even when nativeADData is null.
        super.setNativeDate(nativeADData);
        // With null data the second set of views is left unchanged.
        if (nativeADData != null) {
            // Loads the same icon URL into the small app icon, using the loader's default config.
            ImageLoader2.getInstance().displayImage(nativeADData.getIconUrl(), (ImageView) container.findViewById(R.id.iv_app_icon_small), ImageLoaderHelper.getDefaultConfig());
            TextView title2 = container.findViewById(R.id.title_2);
            // title_2 is not null-checked, so the layout must contain it, or this line throws.
            title2.setText(nativeADData.getTitle());
            TextView subtitle2 = container.findViewById(R.id.sub_title_2);
            // The description fills the second subtitle; sub_title_2 must also exist in the
            // layout.
            subtitle2.setText(nativeADData.getDescription());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null because this style has no cover image.
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The clickable action area is the whole bottom_container. The action text is the separate
        // tv_view returned below.
        View view = container.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null because this style has no ad-tag image.
        return null;
    }

    @Override
    public TextView getCountdownView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Countdown text sits in the view with the close-countdown id.
        TextView view = (TextView) container.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // getLayoutId names the layout whose ids all the getters above search.
        int layoutId = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547532325L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
