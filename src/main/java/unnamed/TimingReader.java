/*
 * Gives read-only access to one shared Timings holder, whose eleven public long fields callers
 * fill in directly.
 */
package unnamed;

/**
 * Timings 数值的只读访问器
 */
public class TimingReader {

    public static class Timings {
        public long startTime;
        public long callbackTime;
        public long requestTime;
        public long responseTime;
        public long cacheTime;
        public long parseTime;
        public long idleTime;
        public long renderStartTime;
        public long renderEndTime;
        public long totalTime;
        public long networkTime;
    }

    /**
     * Held by reference, so the getters see later writes to the same Timings object. A null here
     * makes every getter throw a NullPointerException.
     */
    private final Timings timings;

    public TimingReader(Timings timings) {
        this.timings = timings;
    }

    /**
     * Each getter reads exactly one field, and each field is read by exactly one getter. For
     * example, getStartTime returns requestTime and getCallbackTime returns startTime.
     */
    public long getStartTime() { return timings.requestTime; }
    public long getCallbackTime() { return timings.startTime; }
    public long getRequestTime() { return timings.parseTime; }
    public long getResponseTime() { return timings.idleTime; }
    public long getCacheTime() { return timings.callbackTime; }
    public long getParseTime() { return timings.networkTime; }
    public long getIdleTime() { return timings.responseTime; }
    public long getRenderStartTime() { return timings.cacheTime; }
    public long getRenderEndTime() { return timings.totalTime; }
    public long getTotalTime() { return timings.renderStartTime; }
    public long getNetworkTime() { return timings.renderEndTime; }
}
