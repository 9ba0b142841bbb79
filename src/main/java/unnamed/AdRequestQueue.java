/*
 * Groups ad load requests under a string key so that one load can serve several callers waiting on
 * the same key. addRequest lets the first request for a key do the load and gives it a listener;
 * later requests join the list behind it. When the load succeeds, that listener passes the
 * finished AdLoader to each waiting controller; when it fails, it sends the error to each waiting
 * controller's ad listener. removeRequest and cancelRequest look lists up by the request's id,
 * take out the caller's own entry and act on what remains. A single shared instance is reached
 * through getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 对相同的请求进行合并加载
 */
public class AdRequestQueue {

    /**
     * Each list's first entry is the one doing the load; the concurrent collections let callbacks
     * loop over a list while other calls add to it.
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> pendingRequests = new ConcurrentHashMap<>();

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which the JVM does once, on first use.
         */
        private static final AdRequestQueue INSTANCE = new AdRequestQueue();

        private InstanceHolder() {
        }

        public static AdRequestQueue getInstance() {
            return INSTANCE;
        }
    }


    public static AdRequestQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns true only when the request joined another entry's load, so the caller should wait;
     * returns false for an empty key, for the first request (which must load itself) and for
     * duplicates.
     */
    public boolean addRequest(String adUnitId, AdSlotController request) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }

        CopyOnWriteArrayList<PendingRequest> invocations;
        if (pendingRequests.containsKey(adUnitId)) {
            invocations = pendingRequests.get(adUnitId);
            if (invocations == null) {
                invocations = new CopyOnWriteArrayList<>();
            }
        } else {
            invocations = new CopyOnWriteArrayList<>();
            pendingRequests.put(adUnitId, invocations);
        }

        PendingRequest newReq = new PendingRequest();
        PendingRequest.setRequest(newReq, request);
        // An empty list means nothing is loading for this key yet, so this request becomes the
        // loading entry.
        if (invocations.isEmpty()) {
            PendingRequest.setLoading(newReq, true);
            request.setListener(new AdLoadListener(request) {
                @Override
                public void onAdLoaded() {
                    // collectRequests removes this request's own entry and returns the rest, so
                    // the loops below reach only the waiting entries.
                    List<PendingRequest> siblings = collectRequests(AdRequestQueue.this, this.request);
                    if (siblings == null) {
                        return;
                    }
                    final AdLoader loader = request.getAdLoader();
                    if (loader != null) {
                        // The share count grows once per waiter; with two waiters it is
                        // incremented twice and both receive this same loader.
                        loader.markShared();

                        for (PendingRequest pendingRequest : siblings) {
                            loader.incrementShareCount();
                            PendingRequest.getRequest(pendingRequest).setLoader(loader);
                        }
                        getRequestMap(AdRequestQueue.this).remove(request.getRequestId());
                    } else {
                        // A success callback without a loader is handled as a failure so the
                        // waiters are still told.
                        onAdFailed(StringCipher.decryptString(""));
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    List<PendingRequest> siblings = collectRequests(AdRequestQueue.this, this.request);
                    if (siblings == null) {
                        return;
                    }
                    for (PendingRequest pendingRequest : siblings) {
                        PendingRequest.getRequest(pendingRequest).getAdListener().onAdFailed(errorMsg);
                    }
                    getRequestMap(AdRequestQueue.this).remove(request.getRequestId());
                }
            });
            // The listener is installed before the entry is added to the list.
            request.clearLoaderFlag();
            invocations.add(newReq);
            return false;
        } else {
            // contains and indexOf match by the wrapped controller, because PendingRequest
            // equality uses it, so a fresh wrapper finds an existing entry.
            if (invocations.contains(newReq)) {
                PendingRequest siblingReq = invocations.get(invocations.indexOf(newReq));

                if (PendingRequest.getRequest(siblingReq) == request) {
                    return false;
                }

                // Reached for an entry that is equal but not the same controller object; if it is
                // the loading one, nothing is queued.
                if (PendingRequest.isLoading(siblingReq)) {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    return false;
                }
            }

            invocations.add(newReq);
            return true;
        }
    }

    /**
     * Fails every remaining entry with an error message, then drops the list stored under the
     * request id.
     */
    public void cancelRequest(AdSlotController request) {
        String requestId = request != null ? request.getRequestId() : null;
        if (requestId != null) {
            List<PendingRequest> siblings = removeRequest(request);
            if (siblings != null) {
                for (PendingRequest pendingRequest : siblings) {
                    PendingRequest.getRequest(pendingRequest).getAdListener().onAdFailed(StringCipher.decryptString(""));
                }
            }
            pendingRequests.remove(requestId);
        }
    }

    /**
     * Static accessors let the anonymous listener reach the private map and removeRequest.
     */
    public static Map getRequestMap(AdRequestQueue queue) {
        return queue.pendingRequests;
    }

    public static List collectRequests(AdRequestQueue queue, AdSlotController request) {
        return queue.removeRequest(request);
    }

    /**
     * Returns the same list object held in the map, minus the caller's entry, or null when the id
     * is null, the id is absent or the list is empty.
     */
    private List<PendingRequest> removeRequest(AdSlotController request) {
        String requestId = request.getRequestId();
        if (requestId == null) {
            return null;
        }
        if (pendingRequests.containsKey(requestId)) {
            CopyOnWriteArrayList<PendingRequest> invocations = pendingRequests.get(requestId);
            if (invocations != null && !invocations.isEmpty()) {
                // A probe wrapper is enough for removal, since equality compares only the wrapped
                // controller.
                PendingRequest siblingReq = new PendingRequest();
                PendingRequest.setRequest(siblingReq, request);
                invocations.remove(siblingReq);
                return invocations;
            }
        }
        return null;
    }

    /**
     * Returns false only when a loader exists, is not disposed, and is either loading or ready; a
     * null request or a null id gives true.
     */
    public boolean shouldLoad(AdSlotController request) {
        String requestId = request != null ? request.getRequestId() : null;
        if (requestId == null) {
            return true;
        }
        AdLoader loader = request.getAdLoader();
        if (loader != null && !loader.isDisposed()) {
            if (loader.isLoading()) {
                return false;
            } else if (loader.isReady()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pairs a controller with the flag that marks the entry doing the load.
     */
    public static class PendingRequest {
        private boolean loading;
        private AdSlotController request;

        private PendingRequest() {
        }

        public static AdSlotController getRequest(PendingRequest pendingRequest) {
            return pendingRequest.request;
        }

        public static boolean isLoading(PendingRequest pendingRequest) {
            return pendingRequest.loading;
        }

        public static AdSlotController setRequest(PendingRequest pendingRequest, AdSlotController request) {
            pendingRequest.request = request;
            return request;
        }

        public static boolean setLoading(PendingRequest pendingRequest, boolean loading) {
            pendingRequest.loading = loading;
            return loading;
        }

        /**
         * Equality and hashCode delegate to the wrapped controller, so two wrappers of one
         * controller count as the same entry.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof PendingRequest))
                return false;

            PendingRequest that = (PendingRequest) o;
            return request.equals(that.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    /**
     * Keeps the controller in a field so the callbacks in addRequest can read it as this.request.
     */
    public static class AdLoadListener extends NoOpAdListener {

        public final AdSlotController request;

        public AdLoadListener(AdSlotController request) {
            this.request = request;
        }
    }
}
