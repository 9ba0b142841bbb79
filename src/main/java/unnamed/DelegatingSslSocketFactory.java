/*
 * Wraps another SSLSocketFactory so that a subclass hook, onSocketCreated, runs on each SSL socket
 * before the caller gets it. Every createSocket overload forwards its arguments to the delegate
 * and passes the result through prepareSocket, which casts it to SSLSocket and calls the hook.
 * Cipher suite queries go straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public abstract class DelegatingSslSocketFactory extends SSLSocketFactory {

	private final SSLSocketFactory delegate;

	/**
	 * Called for every socket created by the delegate before it is returned.
	 */
	public abstract void onSocketCreated(SSLSocket socket) throws IOException;

	public DelegatingSslSocketFactory(SSLSocketFactory delegate) {
		this.delegate = delegate;
	}

	private SSLSocket prepareSocket(Socket socket) throws IOException {
		// The cast expects the delegate to return SSLSocket instances; any other Socket type makes
		// this throw ClassCastException.
		final SSLSocket sslSocket = (SSLSocket)socket;
		// If the hook throws IOException, the socket is not returned and the exception propagates
		// out of createSocket.
		onSocketCreated(sslSocket);
		return sslSocket;
	}

	@Override
	public SSLSocket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
			throws IOException {
		return prepareSocket(delegate.createSocket(address, port, localAddress, localPort));
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public SSLSocket createSocket(String host, int port) throws IOException {
		return prepareSocket(delegate.createSocket(host, port));
	}

	@Override
	public SSLSocket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return prepareSocket(delegate.createSocket(socket, host, port, autoClose));
	}

	@Override
	public SSLSocket createSocket() throws IOException {
		// The unconnected socket also passes through the hook, so onSocketCreated may see a socket
		// before any connect call.
		return prepareSocket(delegate.createSocket());
	}

	@Override
	public SSLSocket createSocket(String host, int port, InetAddress localAddress, int localPort)
			throws IOException {
		return prepareSocket(delegate.createSocket(host, port, localAddress, localPort));
	}

	@Override
	public SSLSocket createSocket(InetAddress inetAddress, int port) throws IOException {
		return prepareSocket(delegate.createSocket(inetAddress, port));
	}
}
