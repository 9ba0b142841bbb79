package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * The native ad template of styles 23 and 24 (AdViewFactory.createLegacyView): the plain native template
 * NativeStyle3Ad's views in a marquee of the given style.
 */
public class MarqueeAdStyledBanner2 extends NativeStyle3Ad {
    public MarqueeAdStyledBanner2(Context context, ViewGroup container, int style) {
        super(context, container);
        AdMarqueeView marqueeView = rootView.findViewById(R.id.adMarqueeView);
        marqueeView.setAdMarqueeViewStyle(style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_marquee_2;
    }
}
