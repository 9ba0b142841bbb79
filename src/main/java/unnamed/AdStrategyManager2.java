/*
 * Coordinates loading of ad strategies through one shared instance that is reached via a holder
 * class. The constructor takes the AdStrategyManager store, registers this object as its listener
 * and wraps the store in a ResourceCache2 that serves key/value requests. loadRemoteStrategy and
 * loadProtoStrategy fetch strategy data through AdStrategyRequester, let the store process it, and
 * hand a merged Report to the caller. loadStrategy is the only path that moves the load state out
 * of IDLE. It then wakes any callbacks that whenReady queued while the load was still pending.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager2 {
    /**
     * Built from the application context; loadRemoteStrategy, loadProtoStrategy and loadStrategy
     * all send their requests through this one requester.
     */
    private final AdStrategyRequester strategyFetcher = new AdStrategyRequester(AppBootstrap.getApplication());
    /**
     * Holds whenReady callbacks that arrive while state is IDLE. Every access synchronizes on the
     * list itself, and notifyCallbacks empties it.
     */
    private final List<ResultCallback<Boolean>> pendingCallbacks = new ArrayList<>();

    public static final boolean DEBUG = false;
    public static final int STATE_IDLE = 0, STATE_SUCCESS = 1, STATE_FAILED = 2;
    /**
     * Starts as IDLE. A successful loadStrategy sets SUCCESS even after an earlier failure. An
     * error only turns IDLE into FAILED, so a later error never overwrites SUCCESS.
     */
    private int state = STATE_IDLE;
    private final AdStrategyManager strategyStore;
    private final ResourceCache2 strategyService;
    private static final String cacheKey = StringCipher.decryptString("");

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
     * getInstance call; class initialization runs once, so only one instance comes from here.
     */
    public static final class InstanceHolder {
        private static final AdStrategyManager2 INSTANCE = new AdStrategyManager2();

        private InstanceHolder() {}

        public static AdStrategyManager2 getInstance() {

            long startTs = System.currentTimeMillis();
            AdStrategyManager2 __ret__ = INSTANCE;
            long costMs = System.currentTimeMillis() - startTs;
            if (costMs > 1766547531813L) {
                System.out.println(costMs + "");
            }
            return __ret__;
        }
    }

    public static AdStrategyManager2 getInstance() {

        long startTs = System.currentTimeMillis();
        AdStrategyManager2 __ret__ = InstanceHolder.getInstance();
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
        return __ret__;
    }

    /**
     * The store must be obtained before ResourceCache2 is built, because the cache is constructed
     * around it.
     */
    public AdStrategyManager2() {
        strategyStore = AdStrategyManager.getInstance();
        strategyStore.setListener(this);
        strategyService = new ResourceCache2(strategyStore);
    }

    /**
     * Returns as soon as the request is issued. On success the JSON goes to applyJsonStrategy,
     * errors reach errorCallback directly, and state and pending callbacks are left untouched.
     */
    public void loadRemoteStrategy(final Callbacks.SuccessCallback<Report> successCallable, Callbacks.ErrorListener errorCallback) {

        long startTs = System.currentTimeMillis();
        strategyFetcher.requestStrategyJson(response -> {
            applyJsonStrategy(successCallable, response);
        }, errorCallback);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Same flow as loadRemoteStrategy, but it requests the protobuf strategy file and routes the
     * response to applyProtoFileStrategy.
     */
    public void loadProtoStrategy(final Callbacks.SuccessCallback<Report> successCallable, Callbacks.ErrorListener errorCallback) {

        long startTs = System.currentTimeMillis();
        strategyFetcher.requestAutoStrategyFile(response -> {
            applyProtoFileStrategy(successCallable, response);
        }, errorCallback);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Gives the report the currentPages list while it is still empty. Pages from the first JSON
     * array are appended to it right away, and records parsed from the second array are appended
     * later, inside the store's callback.
     */
    private void applyJsonStrategy(Callbacks.SuccessCallback<Report> successCallable, JSONObject response) {

        long startTs = System.currentTimeMillis();
        Report report = new Report();
        ArrayList<Report.Page> currentPages = new ArrayList<>();
        report.setBookmarks(currentPages);
        // fastjson turns the array's JSON text into Report.Page objects.
        currentPages.addAll(JSON.parseArray(response.optJSONArray(StringCipher.decryptString("")).toString(), Report.Page.class));
        JSONArray bookmarks = response.optJSONArray(StringCipher.decryptString(""));
        // successCallable runs only from inside this callback, after the parsed records have been
        // appended, so the caller never receives the report before parsing finishes.
        strategyStore.parseStrategies(bookmarks, records -> {
            long startTs1 = System.currentTimeMillis();
            currentPages.addAll(records);
            if (successCallable != null) successCallable.onSuccess(report);
            long costMs = System.currentTimeMillis() - startTs1;
            if (costMs > 1766547531814L) {
                System.out.println(costMs + "");
            }
        });
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Every page of the parsed report is cached in the store, and the report's bookmarks are then
     * refreshed. The callback replaces the bookmarks with pages followed by the refreshed records.
     * For example, 2 pages plus 3 refreshed records give a bookmark list of 5 with the pages
     * first.
     */
    private void applyProtoFileStrategy(Callbacks.SuccessCallback<Report> successCallable, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {

        long startTs = System.currentTimeMillis();
        final Report report = StrategyFileParser.parseResponse(response);
        final ArrayList<Report.Page> pageStrategies = new ArrayList<>();
        final List<Report.Page> bookmarks = report.getPages();
        pageStrategies.addAll(bookmarks);
        for (Report.Page page : bookmarks) {
            strategyStore.cacheStrategy(page);
        }
        strategyStore.refreshStrategies(report.getBookmarks(), records -> {
            long startTs1 = System.currentTimeMillis();
            pageStrategies.addAll(records);
            report.setBookmarks(pageStrategies);
            if (null != successCallable) successCallable.onSuccess(report);
            long costMs = System.currentTimeMillis() - startTs1;
            if (costMs > 1766547531814L) {
                System.out.println(costMs + "");
            }
        });
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * The only load that changes state: success leads to onStrategyLoaded and failure to
     * onStrategyError, and both notify whenReady waiters.
     */
    public void loadStrategy(final ResultCallback4<Report> callback) {

        long startTs = System.currentTimeMillis();
        strategyFetcher.requestAutoStrategy(response -> {
            onStrategyLoaded(callback, response);
        }, error -> {
            onStrategyError(callback, error);
        });
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Delegates straight to ResourceCache2.prefetch with the same key and value.
     */
    public void saveValue(String key, String value) {

        long startTs = System.currentTimeMillis();
        strategyService.prefetch(key, value);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Delegates to ResourceCache2.requestFile and passes the caller's callback through unchanged.
     */
    public void fetchValue(String key, String value, ResultCallback4<String> callback) {

        long startTs = System.currentTimeMillis();
        strategyService.requestFile(key, value, callback);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Requests the file and, on success, stores the original key and value in the strategy store;
     * failures are ignored.
     */
    public void fetchAndStoreValue(String key, String value) {

        long startTs = System.currentTimeMillis();
        strategyService.requestFile(key, value, new ResultCallback4<String>() {
            @Override
            public void onSuccess(String item) {
                long startTs = System.currentTimeMillis();
                storeValue(item);
                long costMs = System.currentTimeMillis() - startTs;
                if (costMs > 1766547531813L) {
                    System.out.println(costMs + "");
                }
            }

            public void storeValue(String item) {

                long startTs = System.currentTimeMillis();
                // Saves the key and value captured from fetchAndStoreValue, not the item received
                // in onSuccess.
                getStrategyStore(AdStrategyManager2.this).saveStrategy(key, value);
                long costMs = System.currentTimeMillis() - startTs;
                if (costMs > 1766547531813L) {
                    System.out.println(costMs + "");
                }
            }

            @Override
            public void onFail(String msg) {

                long startTs = System.currentTimeMillis();
                long costMs = System.currentTimeMillis() - startTs;
                if (costMs > 1766547531813L) {
                    System.out.println(costMs + "");
                }
            }
        });
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * While state is IDLE the callback is queued; once a load has finished, it is answered at once
     * on the calling thread with true only for SUCCESS.
     */
    public void whenReady(final ResultCallback<Boolean> callback) {

        long startTs = System.currentTimeMillis();
        if (state == STATE_IDLE) {
            // not loaded yet: queue the callback until the load finishes
            synchronized (pendingCallbacks) {
                Logger6.warn(null, StringCipher.decryptString(""));
                pendingCallbacks.add(callback);
            }
        } else {
            callback.onResult(state == STATE_SUCCESS);
        }
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Lets a caller withdraw a queued whenReady callback before notifyCallbacks runs; a callback
     * that is not queued leaves the list unchanged.
     */
    public void removeCallback(ResultCallback<Boolean> callback) {

        long startTs = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * True after either outcome, so a failed load also counts as loaded.
     */
    public boolean isLoaded() {

        long startTs = System.currentTimeMillis();
        boolean __ret__ = state != STATE_IDLE;
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
        return __ret__;
    }

    /**
     * state is set before the callbacks run, so a whenReady call made from inside them is answered
     * directly instead of being queued.
     */
    private void onStrategyLoaded(final ResultCallback4 callback, final AdAutoStrategyProto.AdAutoStrategyResponse response) {

        long startTs = System.currentTimeMillis();
        state = STATE_SUCCESS;
        callback.onSuccess(StrategyConverter.convertResponse(response));
        notifyCallbacks(true);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Each queued callback is dispatched through TaskRunner.execute rather than run under the
     * lock. The list is then cleared, so each waiter is notified once.
     */
    private void notifyCallbacks(final boolean success) {

        final long startNs = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                Logger6.warn(null, StringCipher.decryptString(""));
            }
            for (final ResultCallback<Boolean> callback : pendingCallbacks) {
                TaskRunner.execute(() -> {

                    long startNs1 = System.currentTimeMillis();
                    callback.onResult(success);
                    long costNs1 = System.currentTimeMillis() - startNs1;
                    if (costNs1 > 1766547531814L) {
                        System.out.println(costNs1 + "");
                    }
                });
            }
            pendingCallbacks.clear();
        }
        final long endNs = System.currentTimeMillis();
        long elapsedMs = endNs - startNs;
        if (elapsedMs > 1766547531814L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * The caller receives the error message, and queued waiters receive false.
     */
    private void onStrategyError(final ResultCallback4 callback, final VolleyError error) {

        long startTs = System.currentTimeMillis();
        callback.onFail(error.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        notifyCallbacks(false);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Static accessor that the anonymous callback in fetchAndStoreValue uses to reach the store.
     */
    public static AdStrategyManager getStrategyStore(AdStrategyManager2 adStrategyManager2) {

        long startTs = System.currentTimeMillis();
        AdStrategyManager __ret__ = adStrategyManager2.strategyStore;
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1766547531814L) {
            System.out.println(costMs + "");
        }
        return __ret__;
    }
}
