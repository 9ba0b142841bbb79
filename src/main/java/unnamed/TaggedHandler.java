/*
 * Implements AdRequest2 as an inert handler. Its init has no effect beyond a timing check, no
 * position is supported or full screen, and getSdkName returns the tag given at construction.
 */
package unnamed;

import android.content.Context;

public class TaggedHandler extends AdRequest2 {

    /**
     * Set only in the constructor; it is null if the caller passes null.
     */
    private String tag;

    public TaggedHandler(String tag) {
        super();
        this.tag = tag;
    }

    @Override
    public void init(Context context, AdConfig6 config) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532118L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public boolean isSupportedAdType(int position) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532118L) {
            System.out.println(elapsed + "ms)");
        }
        // Boolean.FALSE unboxes to false, so every position is reported unsupported.
        return Boolean.FALSE;
    }

    @Override
    public boolean isFullScreenType(int position) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532118L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    @Override
    public String getSdkName() {
        long start = System.currentTimeMillis();
        // Returns the stored tag unchanged, so the name is whatever the constructor received.
        String value = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532118L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }
}
