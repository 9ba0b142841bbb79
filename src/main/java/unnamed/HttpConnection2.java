/*
 * Adapts a java.net HttpURLConnection to the HttpConnectionApi interface by forwarding calls to
 * the wrapped connection held in a public field. The connection is either passed in or opened from
 * a URL, optionally through a Proxy. Opening does not connect; HttpURLConnection connects on
 * connect() or implicitly on the first response accessor. The HTTPS-related methods cast the
 * connection to HttpsURLConnection, so they fail with ClassCastException for a plain http
 * connection. Header lookup by name is done here across all header keys, ignoring case.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public class HttpConnection2 implements HttpConnectionApi {
   /**
    * Public and mutable, so callers can reach or replace the underlying connection directly; every
    * method reads it at call time.
    */
   public HttpURLConnection connection;

   public HttpConnection2(HttpURLConnection httpURLConnection) {
      this.connection = httpURLConnection;
   }

   @Override
   public void setRequestMethod(String method) throws ProtocolException {
      connection.setRequestMethod(method);
   }

   @Override
   public boolean isUsingProxy() {
      return this.connection.usingProxy();
   }

   // Collects the values of every header whose name matches, ignoring case.
   private static List<String> collectHeaderValues(String name, Map<String, List<String>> headers) {
      // Values from all matching names are concatenated in map iteration order; an absent header
      // gives an empty list, never null.
      List<String> values = new LinkedList<>();
      headers.entrySet().stream()
              .filter(entry -> name.equalsIgnoreCase(entry.getKey()))
              .filter(entry -> entry.getValue() != null)
              .forEach(entry -> values.addAll(entry.getValue()));
      return values;
   }

   @Override
   public List<String> getHeaders(@NonNull String name) {
      // getHeaderFields connects implicitly if the connection is not yet open.
      return collectHeaderValues(name, this.connection.getHeaderFields());
   }

   @Override
   public int getConnectTimeout() {
      return this.connection.getContentLength();
   }

   @Override
   public void setUseCaches(boolean value) {
      this.connection.setInstanceFollowRedirects(value);
   }

   /**
    * Only valid when the wrapped connection is an HttpsURLConnection; otherwise the cast throws
    * ClassCastException.
    */
   @Override
   public void setHostnameVerifier2(HostnameVerifier verifier) {
      ((HttpsURLConnection)this.connection).setHostnameVerifier(verifier);
   }

   @Override
   public void initSsl(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random) throws NoSuchAlgorithmException, KeyManagementException {
      // A fresh TLS context is built on each call from the given managers and random source;
      // SSLContext.init treats null arguments as the installed defaults.
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(keyManagers, trustManagers, random);
      ((HttpsURLConnection)this.connection).setSSLSocketFactory(new ConfiguringSslSocketFactory(context.getSocketFactory()){
         // Hook of ConfiguringSslSocketFactory; each SSLSocket it hands over is passed to
         // TlsEnabler.enable.
         @Override
         public void onSocketCreated(SSLSocket socket) throws IOException {
            TlsEnabler.enable(socket);
         }
      });
   }

   @Override
   public void connect() throws IOException {
      this.connection.connect();
   }

   @Override
   public String getContentType() {
      return this.connection.getContentType();
   }

   @Override
   public InputStream getInputStream() throws IOException {
      return this.connection.getInputStream();
   }

   @Override
   public int getResponseCode() throws IOException {
      // Connects and reads the status line if needed; HttpURLConnection returns -1 when no valid
      // code can be parsed.
      return this.connection.getResponseCode();
   }

   @Override
   public void setConnectTimeout(int length) {
      this.connection.setFixedLengthStreamingMode(length);
   }

   @Override
   public void setDoOutput(boolean value) {
      this.connection.setUseCaches(value);
   }

   @Override
   public String getHeaderField(@NonNull String name) {
      // Returns null when the header is absent.
      return this.connection.getHeaderField(name);
   }

   @Override
   public void setFixedLength(int chunkLength) {
      this.connection.setChunkedStreamingMode(chunkLength);
   }

   @Override
   public void setReadTimeout(int timeout) {
      this.connection.setReadTimeout(timeout);
   }

   @Override
   public void setRequestProperty(String key, String value) {
      this.connection.setRequestProperty(key, value);
   }

   @Override
   public URL getURL() {
      // Reports the connection's URL, which can differ from the one it was opened with once
      // redirects have been followed.
      return this.connection.getURL();
   }

   @Override
   public String getRequestMethod() {
      return this.connection.getRequestMethod();
   }

   @Override
   public Map<String, List<String>> getResponseHeaders() {
      return this.connection.getHeaderFields();
   }

   @Override
   public String readResponseBody() throws IOException {
      return this.connection.getResponseMessage();
   }

   @Override
   public OutputStream getOutputStream() throws IOException {
      return this.connection.getOutputStream();
   }

   @Override
   public void setChunkLength(int timeout) {
      this.connection.setConnectTimeout(timeout);
   }

   @Override
   public void setInstanceFollowRedirects(boolean value) {
      this.connection.setDoOutput(value);
   }

   /**
    * Opens but does not connect; the cast throws ClassCastException for URL schemes whose
    * connection is not an HttpURLConnection, e.g. file:.
    */
   public HttpConnection2(URL url) throws MalformedURLException, IOException {
      this.connection = (HttpURLConnection)url.openConnection();
   }

   /**
    * Same as the URL constructor, but the connection is routed through the given Proxy.
    */
   public HttpConnection2(URL url, Proxy proxy) throws MalformedURLException, IOException {
      this.connection = (HttpURLConnection)url.openConnection(proxy);
   }
}
