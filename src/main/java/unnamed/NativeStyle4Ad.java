package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The native ad template of style 11 (AdViewFactory.createLegacyView). Nothing but its name and style code is known:
 * it shows as the plain native template NativeStyle3Ad.
 */
public class NativeStyle4Ad extends NativeStyle3Ad {
    public NativeStyle4Ad(Context context, ViewGroup container) {
        super(context, container);
    }
}
