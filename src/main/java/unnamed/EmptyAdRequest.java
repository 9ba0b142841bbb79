package unnamed;

import android.content.Context;

/** The source of a loader that has none (AdLoaderProxy's): no SDK to start, no name. Written from its caller. */
public class EmptyAdRequest extends AdRequest2 {
    @Override
    public void init(Context context, AdConfig6 config) {
    }

    @Override
    public String getSdkName() {
        return "";
    }
}
