package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The interstitial ad template of style 8 (AdViewFactory.createView). Nothing but its name and style code is known:
 * it shows as the plain interstitial template InteractionStyle2Ad.
 */
public class InteractionStyle4Ad extends InteractionStyle2Ad {
    public InteractionStyle4Ad(Context context, ViewGroup container) {
        super(context, container);
    }
}
