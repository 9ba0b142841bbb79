package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A draw (full-screen vertical video) ad's view (TtDrawFeedAdapter): like a splash ad's, the position's container
 * filled whole by the network's ad, with the position's extra data and flags.
 */
public class DrawAdView extends SplashView {
    private Object extraData;
    private int extraFlags;

    public DrawAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setExtraFlags(int extraFlags) {
        this.extraFlags = extraFlags;
    }
}
