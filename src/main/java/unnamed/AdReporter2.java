package unnamed;

/** One handler of the ad report dispatcher (AdReportDispatcher): the request throttle and the throttle filter. */
public interface AdReporter2 {

    int query(String token, String eventType, String payload, boolean firstOption, boolean secondOption);

    void log(String token, String eventType, String payload);

    void logWithCode(String token, String eventType, String payload, int count, String extra);
}
