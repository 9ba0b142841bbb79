package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

/**
 * A set of callbacks for incoming service requests; each does nothing by default.
 */
public interface FetchListener {
	FetchListener DEFAULT = new FetchListener() {
		// Nothing to do for a completely empty FetchListener
	};

	default void onFetchRequest(FetchRequest2 request)
			throws ServiceMayNotContinueException {
	}

	default void onCapabilitiesRequest(CapabilitiesRequest request)
			throws ServiceMayNotContinueException {
	}

	default void onLsRefsRequest(LsRefsRequest request)
			throws ServiceMayNotContinueException {
	}

}
