package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The interstitial ad template of style 33 (AdViewFactory.createView). Nothing but its name and style code is known:
 * it shows as the plain interstitial template InteractionStyle2Ad.
 */
public class InteractionStyle13Holder extends InteractionStyle2Ad {
    public InteractionStyle13Holder(Context context, ViewGroup container) {
        super(context, container);
    }
}
