/*
 * Gives an AdLoaderPool2 a channel name that the caller fixes at construction. Every other
 * override calls the superclass and wraps the call in a timing check, so load decisions, finish
 * handling and priority behave exactly as in the parent pool.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class NamedAdChannel extends AdLoaderPool2 {
    /**
     * Set once in the constructor and never changed. It can be null if the caller passes null, and
     * getChannelName then returns null.
     */
    private final String channelName;

    public NamedAdChannel(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns the stored name as given, not a name computed by the parent pool.
     */
    @Override
    public String getChannelName() {
        final long startTime = System.currentTimeMillis();
        String result = this.channelName;
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532107L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    /**
     * Adds no condition of its own; the parent pool alone decides whether the loader runs.
     */
    @Override
    public boolean shouldLoad(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        boolean result = super.shouldLoad(adLoader);
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532107L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public void onLoadFinished(AdLoader loader, boolean fastExpose) {
        final long startTime = System.currentTimeMillis();
        super.onLoadFinished(loader, fastExpose);
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532107L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * The priority is read from the parent, and this class keeps no copy.
     */
    @Override
    public int getPriority() {
        final long startTime = System.currentTimeMillis();
        int result = super.getPriority();
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532107L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    /**
     * Writes go straight to the parent, so a later getPriority call on this object sees the same
     * value.
     */
    @Override
    public void setPriority(int priority) {
        final long startTime = System.currentTimeMillis();
        super.setPriority(priority);
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532107L) {
            System.out.println(costTime + "ms)");
        }
    }
}
