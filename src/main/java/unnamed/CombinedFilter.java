/*
 * Sends each fetch callback to several FetchListeners in list order. The factory of() drops
 * listeners equal to DEFAULT and builds no wrapper when zero or one remain. In those cases it
 * returns DEFAULT or the single remaining listener.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

public class CombinedFilter implements FetchListener {
    private final List<? extends FetchListener> filters;

    private CombinedFilter(List<? extends FetchListener> filters) {
        // Wrapped as unmodifiable so the listener list cannot change after construction.
        this.filters = Collections.unmodifiableList(filters);
    }

    public static FetchListener of(List<? extends FetchListener> filters) {
        List<? extends FetchListener> notDefault =
                filters.stream().filter(f -> !f.equals(FetchListener.DEFAULT))
                        .collect(Collectors.toList());
        if (notDefault.isEmpty()) {
            return FetchListener.DEFAULT;
        }
        if (notDefault.size() == 1) {
            return notDefault.get(0);
        }
        return new CombinedFilter(notDefault);
    }

    @Override
    public void onFetchRequest(FetchRequest2 request)
            throws ServiceMayNotContinueException {
        // If a listener throws ServiceMayNotContinueException, the listeners after it are not
        // called; the same holds in the two methods below.
        for (FetchListener f : filters) {
            f.onFetchRequest(request);
        }
    }

    @Override
    public void onNegotiation(Options options)
            throws ServiceMayNotContinueException {
        for (FetchListener f : filters) {
            f.onNegotiation(options);
        }
    }

    @Override
    public void onPackSent(LsRefsRequest request)
            throws ServiceMayNotContinueException {
        for (FetchListener f : filters) {
            f.onPackSent(request);
        }
    }
}
