/*
 * Wraps another SSLSocketFactory so that every socket made through any of the five createSocket
 * overloads has its enabled protocols replaced by the fixed list in protocols. Cipher suite
 * queries pass straight to the delegate. HttpRequester installs this wrapper on API levels below
 * 20.
 */
package app.device.probe;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL Socket 工厂装饰器。
 * 包装委托 SSLSocketFactory，在创建的每个 SSLSocket 上设置指定的启用协议。
 */
public final class TlsEnablingSocketFactory extends SSLSocketFactory {
    /**
     * One-element array taken from pgla.a; setEnabledProtocols replaces the socket's enabled set
     * rather than adding to it, so any protocol not listed is turned off, and a name the platform
     * does not support makes it throw IllegalArgumentException.
     */
    private static final String[] protocols = new String[] {
        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
    };
    public final SSLSocketFactory delegate;

    public TlsEnablingSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket ss = this.delegate.createSocket(host, port);
        // The instanceof check leaves a non-SSL socket from the delegate unchanged instead of
        // failing a cast.
        if (ss instanceof SSLSocket) {
            ((SSLSocket) ss).setEnabledProtocols(protocols);
        }
        return ss;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        Socket ss = this.delegate.createSocket(host, port, localAddress, localPort);
        if (ss instanceof SSLSocket) {
            ((SSLSocket) ss).setEnabledProtocols(protocols);
        }
        return ss;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket ss = this.delegate.createSocket(host, port);
        if (ss instanceof SSLSocket) {
            ((SSLSocket) ss).setEnabledProtocols(protocols);
        }
        return ss;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket ss = this.delegate.createSocket(host, port, localAddress, localPort);
        if (ss instanceof SSLSocket) {
            ((SSLSocket) ss).setEnabledProtocols(protocols);
        }
        return ss;
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over the existing socket s, and autoClose decides whether
        // closing the returned socket also closes s.
        Socket ss = this.delegate.createSocket(s, host, port, autoClose);
        if (ss instanceof SSLSocket) {
            ((SSLSocket) ss).setEnabledProtocols(protocols);
        }
        return ss;
    }
}
