package unnamed;

import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/** Supplies credential items for accessing a {@link URIish}. */
public abstract class CredentialProvider {
	private static volatile CredentialProvider defaultCredentialProvider;

	/**
	 * Get the default credential provider.
	 *
	 * @return default provider. May be {@code null}.
	 */
	public static CredentialProvider getInstance() {
		return defaultCredentialProvider;
	}

	/**
	 * Set the default credential provider.
	 *
	 * @param p
	 *            the default provider to use. May be {@code null}.
	 */
	public static void setInstance(CredentialProvider p) {
		defaultCredentialProvider = p;
	}

	/**
	 * Determine if the requested items can be supplied for a resource.
	 *
	 * @param uri
	 *            the resource to be accessed.
	 * @param items
	 *            data items the caller wants to obtain.
	 * @return true if the CredentialProvider can supply the requested items;
	 *         false if not.
	 * @throws UnsupportedCredentialItem
	 *             one of the items was not recognized by the provider.
	 */
	public abstract boolean canUseItemsFor(URIish uri, SensitiveData... items)
			throws UnsupportedCredentialItem;

	/**
	 * List variant of {@link #canUseItemsFor(URIish, SensitiveData...)}.
	 *
	 * @param uri           the resource to be accessed.
	 * @param items         data items the caller wants to obtain.
	 * @return the result of {@link #canUseItemsFor(URIish, SensitiveData...)}
	 *         for the items of the list.
	 * @throws UnsupportedCredentialItem one of the items was not recognized by the provider.
	 */
	public boolean canUseItems(URIish uri, List<SensitiveData> items) throws UnsupportedCredentialItem {
		return canUseItemsFor(uri, items.toArray(new SensitiveData[0]));
	}

	/**
	 * Determine if the provider is interactive.
	 *
	 * @return {@code true} if the provider is interactive.
	 */
	public abstract boolean isInteractive();

	/**
	 * Notify the provider that the connection has been prepared.
	 *
	 * @param uri
	 *            the connection.
	 */
	public void onUriPrepared(URIish uri) {
		// Do nothing by default.
	}

	/**
	 * Determine if the given items can be prompted for.
	 *
	 * @param items
	 *            data items the caller wants to obtain.
	 * @return {@code true} if the CredentialProvider can prompt for the
	 *         requested items; {@code false} if not.
	 */
	public abstract boolean canPrompt(SensitiveData... items);

	/** @return true if any of the given items is {@code null}. */
	public static boolean hasNullItem(SensitiveData... items) {
	    for (SensitiveData item : items) {
	        if (item == null) {
	            return true;
	        }
	    }
	    return false;
	}
}
