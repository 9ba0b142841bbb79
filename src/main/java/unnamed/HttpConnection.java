/*
 * Describes an HTTP connection as an interface: configure the request (method, timeouts, caching,
 * headers, output, redirect following, SSL), then connect, then read the response code, headers
 * and body. Its methods follow those of java.net.HttpURLConnection and HttpsURLConnection, so
 * implementations can wrap either. The constants name the status codes callers compare
 * getResponseCode() against.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public interface HttpConnection {
   /**
    * Includes 301, 302, 303, 307 and 308, the redirect codes a caller needs when it follows
    * redirects by hand after setInstanceFollowRedirects(false).
    */
   int HTTP_OK = 200;
   int HTTP_TEMP_REDIRECT = 307;
   int HTTP_FORBIDDEN = 403;
   int HTTP_MOVED_PERM = 301;
   int HTTP_PERM_REDIRECT = 308;
   int HTTP_NOT_AUTHORITATIVE = 203;
   int HTTP_MOVED_TEMP = 302;
   int HTTP_SEE_OTHER = 303;
   int HTTP_NOT_FOUND = 404;
   int HTTP_UNAUTHORIZED = 401;

   void setRequestMethod(String method) throws ProtocolException;

   boolean isUsingProxy();

   List<String> getHeaders(@NonNull String name);

   int getConnectTimeout();

   void setUseCaches(boolean useCaches);

   /**
    * May throw the SSL setup exceptions, so an implementation can build an SSL context while it
    * sets the verifier.
    */
   void setHostnameVerifier2(HostnameVerifier verifier) throws NoSuchAlgorithmException, KeyManagementException;

   /**
    * The arguments have the same shape as SSLContext.init, which lets an implementation pass them
    * straight through.
    */
   void initSsl(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random) throws NoSuchAlgorithmException,
         KeyManagementException;

   void connect() throws IOException;

   String getContentType();

   InputStream getInputStream() throws IOException;

   int getResponseCode() throws IOException;

   void setConnectTimeout(int timeout);

   void setDoOutput(boolean doOutput);

   String getHeaderField(@NonNull String name);

   /**
    * Fixed-length and chunked streaming are two different ways to send a request body, and a
    * caller normally picks only one of them before writing output.
    */
   void setFixedLength(int length);

   void setReadTimeout(int timeout);

   void setRequestProperty(String key, String value);

   URL getURL();

   String getRequestMethod();

   Map<String, List<String>> getResponseHeaders();

   /**
    * Gives the whole response body as one String, unlike getInputStream, which gives it as a
    * stream.
    */
   String readResponseBody() throws IOException;

   OutputStream getOutputStream() throws IOException;

   void setChunkLength(int chunkLength);

   void setInstanceFollowRedirects(boolean followRedirects);
}
