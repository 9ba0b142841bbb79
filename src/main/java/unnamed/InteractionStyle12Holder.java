package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The interstitial ad template of style 50 (AdViewFactory.createView). Nothing but its name and style code is known:
 * it shows as the plain interstitial template InteractionStyle2Ad.
 */
public class InteractionStyle12Holder extends InteractionStyle2Ad {
    public InteractionStyle12Holder(Context context, ViewGroup container) {
        super(context, container);
    }
}
