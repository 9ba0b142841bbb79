package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The native ad template of style 46 (AdViewFactory.createLegacyView). Nothing but its name and style code is known:
 * it shows as the plain native template NativeStyle3Ad.
 */
public class NativeAdStyle24Holder extends NativeStyle3Ad {
    public NativeAdStyle24Holder(Context context, ViewGroup container) {
        super(context, container);
    }
}
