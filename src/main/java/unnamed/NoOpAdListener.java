/*
 * Each callback it overrides from AdListener2 is an empty handler, so it can be passed where a
 * listener is required but no reaction to ad events is wanted. Each method only takes a start time
 * and then measures the elapsed milliseconds, printing them when they pass a fixed threshold. No
 * state is kept and no argument is read.
 */
package unnamed;

public class NoOpAdListener implements AdListener2 {
    /**
     * The labeledValue passed here is ignored, as is the one passed to onAdRendered.
     */
    @Override
    public void onAdShowed(LabeledValue labeledValue) {
        long start = System.currentTimeMillis();
        // Start and end are read back to back, so the elapsed value is normally zero or a few
        // milliseconds.
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onAdExposed() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onAdRendered(LabeledValue labeledValue) {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    /**
     * The failure message is dropped, so failures that reach this listener leave no trace.
     */
    @Override
    public void onAdFailed(String s) {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    /**
     * Loaded, received and video playback events are ignored in the same way, so callers see no
     * change of state from them.
     */
    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onVideoPlayStart() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    /**
     * The reward details in adInfo are neither checked nor stored.
     */
    @Override
    public void onRewardVerify(AdInfo3 adInfo) {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onVideoPlayEnd() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onAdDismissed() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }

    @Override
    public void onAdReceived() {
        long start = System.currentTimeMillis();
        long timed = System.currentTimeMillis() - start; if (timed > 1766547532001L){System.out.println(timed + "ms)");}
    }
}
