/*
 * Native ad view bound to layout style 10, whose marquee is an AdMarqueeView given a style number
 * at construction. Styles 2 and 3 also set fixed colour arrays; other styles keep the view's own
 * colours. The marquee starts hidden and is shown on every setEnabled call, whatever the flag.
 * Other getters look up children of rootView by id, or return null for the icon, logo and extra
 * text.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeAdStyledBanner extends NativeAdView {

    private final View marqueeView;

    public MarqueeAdStyledBanner(Context context, ViewGroup parentView, int style) {
        super(context, parentView);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The cast requires that a found adMarqueeView is an AdMarqueeView; any other view type
        // throws ClassCastException.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(style);
            // Style 2 passes a two-entry array holding the same colour twice; style 3 passes two
            // three-colour arrays to setMultiColors.
            if (style == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (style == 3) {
                ((AdMarqueeView) marqueeView)
                        .setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                                        new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            // Hidden after styling, so the colours are already set when setEnabled first shows it.
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    public TextView getExtraTextView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Nullable
    @Override
    public ViewGroup getBannerParent() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getActionTextView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Unlike MarqueeAdBanner, the marquee is shown for both true and false.
        ViewUtils.show(marqueeView);
    }

    @Override
    public void initImageHolder() {
        // The renderer draws into the fl_ad_img container, the same one the plain marquee banner
        // uses.
        setCallback(new BannerImageRenderer(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }

}
