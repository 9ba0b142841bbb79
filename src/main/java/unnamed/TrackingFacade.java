/*
 * Static pass-throughs to the AdReportDispatcher singleton. Each method fetches the instance on
 * every call and forwards its arguments unchanged, so callers never hold a dispatcher reference.
 * checkResult returns the dispatcher's int result as is.
 */
package unnamed;

import java.util.List;

public class TrackingFacade {

    public static void track(String category, String action, String label, int value, String instanceId) {
        AdReportDispatcher dispatcher = AdReportDispatcher.getInstance();
        dispatcher.reportEvent(category, action, label, value, instanceId);
    }

    /**
     * Forwards to dispatchConfig with the arguments in the same order, despite the method's
     * reporting name.
     */
    public static void reportBatch(int type, int impressionCount, int clickCount, List<String> categories) {
        AdReportDispatcher dispatcher = AdReportDispatcher.getInstance();
        dispatcher.dispatchConfig(type, impressionCount, clickCount, categories);
    }

    public static int checkResult(String instanceId, String action, String label, boolean isPreload, boolean isImpressed) {
        AdReportDispatcher dispatcher = AdReportDispatcher.getInstance();
        return dispatcher.tryHandle(instanceId, action, label, isPreload, isImpressed);
    }

    public static void recordEvent(String instanceId, String optAction, String opportunityId) {
        AdReportDispatcher dispatcher = AdReportDispatcher.getInstance();
        dispatcher.reportSimple(instanceId, optAction, opportunityId);
    }
}
