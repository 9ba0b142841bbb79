package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.URIish;

public abstract class TransportProvider {
	private static TransportProvider instance = loadProvider();

	/**
	 * Get single instance of provider
	 * 
	 * @return provider instance
	 */
	public static TransportProvider getInstance() {
		return instance;
	}

	private static TransportProvider loadProvider() {
		for (TransportProvider types : ServiceLoader
				.load(TransportProvider.class))
			return types;
		return null;
	}

	/**
	 * Get username of current user
	 * 
	 * @return username
	 */
	public static String getCurrentUser() {
		return AccessController
				.doPrivileged(new PrivilegedAction<String>() {
					public String run() {
						return Clock.getInstance().getProperty("user.name");
					}
				});
	}

	/**
	 * Set current provider instance; null reloads the default one
	 *
	 * @param provider
	 *            provider to use
	 */
	public static void setInstance(TransportProvider provider) {
		if (provider != null) {
			instance = provider;
		} else {
			instance = loadProvider();
		}
	}

	/**
	 * Get scheme of provider
	 * 
	 * @return scheme
	 */
	public abstract String getSchemeName();

	/**
	 * Open connection for transport
	 * 
	 * @param url
	 *            remote address
	 * @param credentials
	 *            credential provider
	 * @param fs
	 *            file system support
	 * @param connectTimeout
	 *            connect timeout
	 * @return command runner
	 * @throws TransportException
	 */
	public abstract CommandRunner openConnection(URIish url,
			CredentialProvider credentials, final FileSystemSupport fs, final int connectTimeout)
			throws TransportException;

	/**
	 * Close connection for transport
	 * 
	 * @param ch
	 *            command runner to disconnect
	 */
	public void closeConnection(CommandRunner ch) {
		ch.disconnect();
	}
}
