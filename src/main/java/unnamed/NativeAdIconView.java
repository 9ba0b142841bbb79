package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The native ad template of style 13 (AdViewFactory.createLegacyView). Nothing but its name and style code is known:
 * it shows as the plain native template NativeStyle3Ad.
 */
public class NativeAdIconView extends NativeStyle3Ad {
    public NativeAdIconView(Context context, ViewGroup container) {
        super(context, container);
    }
}
