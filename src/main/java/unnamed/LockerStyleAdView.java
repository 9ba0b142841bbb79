package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The native ad template of style 15 (AdViewFactory.createLegacyView) and of an empty ad. Nothing but its name and style code is known:
 * it shows as the plain native template NativeStyle3Ad.
 */
public class LockerStyleAdView extends NativeStyle3Ad {
    public LockerStyleAdView(Context context, ViewGroup container) {
        super(context, container);
    }
}
