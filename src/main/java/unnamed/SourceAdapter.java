package unnamed;

import android.content.Context;

/** An ad source that the host lists in the SDK config (AdConfig6's items): the host starts its SDK, so it is ready. */
public class SourceAdapter extends AdRequest2 {
    private final AdItem item;

    public SourceAdapter(AdItem item) {
        this.item = item;
    }

    @Override
    public void init(Context context, AdConfig6 config) {
        markSdkReady();
    }

    @Override
    public String getSdkName() {
        return item.getSourceKey();
    }
}
