package unnamed;

/**
 * A cached ad's answer to AdCacheLoader.loadAd (handed to AdCallback2): the position type of the pooled loader, its
 * price and how long it may still wait. Written from its caller.
 */
public class AdResult {
    public final int positionType;
    public final double ecpm;
    public final long remainingWaitMillis;

    public AdResult(int positionType, double ecpm, long remainingWaitMillis) {
        this.positionType = positionType;
        this.ecpm = ecpm;
        this.remainingWaitMillis = remainingWaitMillis;
    }
}
