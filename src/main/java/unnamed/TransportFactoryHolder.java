package unnamed;

import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public abstract class TransportFactoryHolder extends Transport {
	public static UrlConnector transportFactory = new DefaultTransportFactory();

	/**
	 * Sets the static {@link UrlConnector} factory.
	 *
	 * @param connectorFactory the {@link UrlConnector} factory
	 */
	public static void setTransportFactory(final UrlConnector connectorFactory) {
		TransportFactoryHolder.transportFactory = connectorFactory;
	}

	/**
	 * Get the static {@link UrlConnector} factory
	 *
	 * @return the static {@link UrlConnector} factory
	 */
	public static UrlConnector getTransportFactory() {
		return TransportFactoryHolder.transportFactory;
	}

	/**
	 * Create a new transport instance to work with a repository.
	 *
	 * @param local      the local repository.
	 * @param remote     the remote repository location.
	 */
	public TransportFactoryHolder(GitRepository local, URIish remote) {
		super(local, remote);
	}

	/**
	 * Create a new transport for the given remote location.
	 *
	 * @param uri              the uri used to access the remote repository.
	 */
	public TransportFactoryHolder(URIish uri) {
		super(uri);
	}
}
