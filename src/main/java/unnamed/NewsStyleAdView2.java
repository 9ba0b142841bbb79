package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The native ad template of style 38 (AdViewFactory.createLegacyView). Nothing but its name and style code is known:
 * it shows as the plain native template NativeStyle3Ad.
 */
public class NewsStyleAdView2 extends NativeStyle3Ad {
    public NewsStyleAdView2(Context context, ViewGroup container) {
        super(context, container);
    }
}
