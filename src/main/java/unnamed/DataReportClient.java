/*
 * Sends report requests and log text to remote services through RPC proxies that are built once
 * per process. getInstance lazily creates the single client, and its constructor obtains two
 * service proxies from a factory made from the Android context. reportData runs each request on a
 * new background thread and polls the shared static lastResult. setLastResult only lets the most
 * recently started report thread overwrite that value. collectLog calls the log service on the
 * caller's thread and reads a JSON success flag from the reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements DataReporter {

    private w                  rpcFactory         = null;
    private BugTrackMessageService bugTrackService    = null;
    private DataReportService      dataReportService  = null;

    private static DataReportClient instance = null;

    private static volatile DataReportResult lastResult;

    private static volatile Thread reportThread;

    /**
     * Synchronized so that concurrent first calls build only one client; later calls ignore both
     * arguments and return the first instance.
     */
    public static synchronized DataReportClient getInstance(Context ctx, String appClientID) {
        if (instance == null) {
            instance = new DataReportClient(ctx, appClientID);
        }

        return instance;
    }

    private DataReportClient(Context ctx, String appClientID) {
        aa rpcConfig = new aa();
        // The client ID is handed to the config object before both proxies are created with that
        // config.
        rpcConfig.a(appClientID);

        this.rpcFactory = new h(ctx);
        this.bugTrackService = this.rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.dataReportService = this.rpcFactory.a(DataReportService.class, rpcConfig);


    }
    public static DataReportService getDataReportService(DataReportClient dataReportClient) {
        return dataReportClient.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    /**
     * Stores the result only when no report thread has started yet or the caller is the latest
     * report thread, so a thread left over from an earlier timed-out request cannot replace a
     * newer result; the argument is returned either way.
     */
    public static DataReportResult setLastResult(DataReportResult result) {
        Thread current = reportThread;
        if (current == null || Thread.currentThread() == current) {
            lastResult = result;
        }
        return result;
    }

    @Override
    public synchronized DataReportResult reportData(DataReportRequest request) throws InterruptedException {
        // If the service proxy is null, the previous lastResult is returned unchanged.
        if (request == null) { return null; }
        if (this.dataReportService != null) {
            int maxWaitTime = 300000;

            Thread asyncCall = new Thread(new DataReportRunnable(this, request));
            // reportThread must be set and lastResult cleared before start, so that only the new
            // thread may store a result and the poll cannot see a stale one.
            reportThread = asyncCall;
            lastResult = null;
            asyncCall.start();

            // Poll until the background call stores a result or the wait time runs out.
            while ( lastResult == null && maxWaitTime >= 0 ) {
                Thread.sleep(50);
                // Starting at 300000 and stopping below zero gives up to 6001 sleeps of 50 ms,
                // about five minutes; on timeout null is returned, and an interrupt during a sleep
                // propagates.
                maxWaitTime -= 50;
            }
        }
        return lastResult;
    }

    @Override
    public boolean collectLog(String log) {
        if (StringUtils.isEmpty(log)) { return false; }

        boolean success = false;
        if (this.bugTrackService != null) {
            String result = null;
            try {
                // Any failure of the remote call is swallowed, which leaves result null and
                // success false.
                result = this.bugTrackService.logCollect(StringUtils.encode(log));
            } catch (Throwable t) {
                ;
            }

            if (!StringUtils.isEmpty(result)) {
                try {
                    JSONObject json = new JSONObject(result);
                    success = (Boolean)json.get("success");
                } catch (JSONException e) {
                    // An unparsable reply counts as failure.
                    success = false;
                }
            }
        }
        return success;
    }
}
