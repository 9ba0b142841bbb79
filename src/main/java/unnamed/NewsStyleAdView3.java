package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The native ad template of style 40 (AdViewFactory.createLegacyView). Nothing but its name and style code is known:
 * it shows as the plain native template NativeStyle3Ad.
 */
public class NewsStyleAdView3 extends NativeStyle3Ad {
    public NewsStyleAdView3(Context context, ViewGroup container) {
        super(context, container);
    }
}
