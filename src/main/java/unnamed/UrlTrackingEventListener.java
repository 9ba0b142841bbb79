/*
 * Reports the phases of each OkHttp call to TimingLogger, keyed by the request URL. get returns a
 * factory that builds a fresh listener for every call, so the url field belongs to one call and is
 * not shared. callStart must run first, because it stores the URL that every later reporting
 * callback passes on; before it runs, the field is null. Each override calls super first and then
 * TimingLogger. The connect-failure and connection acquire and release callbacks only call super
 * and report nothing.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

// Each callback carries an elapsed-time trace whose threshold is never reached in practice.
public class UrlTrackingEventListener extends EventListener {

   /**
    * Null until callStart sets it; the other callbacks read it rather than taking the URL from
    * their Call argument.
    */
   private String url;

   public static Factory get() {
      long start = System.currentTimeMillis();
      Factory factory = new Factory() {
         // A new instance per call keeps concurrent calls from overwriting each other's url.
         @Override
         public EventListener create(Call call) {
            long createStart = System.currentTimeMillis();
            UrlTrackingEventListener listener = new UrlTrackingEventListener();
            long createElapsed = System.currentTimeMillis() - createStart;
            if (createElapsed > 1766547536822L) {
               System.out.println(createElapsed + "ms)");
            }
            return listener;
         }
      };
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
      return factory;
   }

   /**
    * OkHttp ends a call with either callEnd or callFailed, so TimingLogger receives one of
    * onCallEnd or onCallFailed for each call.
    */
   @Override
   public void callEnd(Call call) {
      long start = System.currentTimeMillis();
      super.callEnd(call);
      TimingLogger.onCallEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   @Override
   public void callFailed(Call call, IOException ioe) {
      long start = System.currentTimeMillis();
      super.callFailed(call, ioe);
      TimingLogger.onCallFailed(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * Sets url from the request's full URL text, including scheme, host, path and query, before
    * reporting, so the later callbacks have it.
    */
   @Override
   public void callStart(Call call) {
      long start = System.currentTimeMillis();
      super.callStart(call);
      this.url = call.request().url().toString();
      TimingLogger.onCallStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * Only the stored url is forwarded; the address, proxy and negotiated protocol arguments are
    * dropped.
    */
   @Override
   public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
      long start = System.currentTimeMillis();
      super.connectEnd(call, inetSocketAddress, proxy, protocol);
      TimingLogger.onConnectEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * No TimingLogger call here, so a failed attempt leaves an onConnectStart with no matching
    * onConnectEnd.
    */
   @Override
   public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
      long start = System.currentTimeMillis();
      super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * OkHttp calls this once per connection attempt, so a call that tries several routes reports
    * onConnectStart more than once with the same url.
    */
   @Override
   public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
      long start = System.currentTimeMillis();
      super.connectStart(call, inetSocketAddress, proxy);
      TimingLogger.onConnectStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * Acquiring and releasing a connection go to super only and are not timed.
    */
   @Override
   public void connectionAcquired(Call call, Connection connection) {
      long start = System.currentTimeMillis();
      super.connectionAcquired(call, connection);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   @Override
   public void connectionReleased(Call call, Connection connection) {
      long start = System.currentTimeMillis();
      super.connectionReleased(call, connection);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * The resolved domain name and address list are not forwarded. OkHttp skips DNS, connect and
    * TLS events when it reuses a pooled connection, so such calls report only call, header and
    * body phases.
    */
   @Override
   public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
      long start = System.currentTimeMillis();
      super.dnsEnd(call, domainName, inetAddressList);
      TimingLogger.onDnsEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   @Override
   public void dnsStart(Call call, String domainName) {
      long start = System.currentTimeMillis();
      super.dnsStart(call, domainName);
      TimingLogger.onDnsStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * The byte count is not forwarded, only the url.
    */
   @Override
   public void requestBodyEnd(Call call, long byteCount) {
      long start = System.currentTimeMillis();
      super.requestBodyEnd(call, byteCount);
      TimingLogger.onRequestBodyEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * OkHttp raises request body events only for requests that carry a body, so a plain GET reports
    * headers with no body phase.
    */
   @Override
   public void requestBodyStart(Call call) {
      long start = System.currentTimeMillis();
      super.requestBodyStart(call);
      TimingLogger.onRequestBodyStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * Reported with the url only; the Request argument is not inspected.
    */
   @Override
   public void requestHeadersEnd(Call call, Request request) {
      long start = System.currentTimeMillis();
      super.requestHeadersEnd(call, request);
      TimingLogger.onRequestHeadersEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   @Override
   public void requestHeadersStart(Call call) {
      long start = System.currentTimeMillis();
      super.requestHeadersStart(call);
      TimingLogger.onRequestHeadersStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * As with the request body, the byte count is dropped.
    */
   @Override
   public void responseBodyEnd(Call call, long byteCount) {
      long start = System.currentTimeMillis();
      super.responseBodyEnd(call, byteCount);
      TimingLogger.onResponseBodyEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   @Override
   public void responseBodyStart(Call call) {
      long start = System.currentTimeMillis();
      super.responseBodyStart(call);
      TimingLogger.onResponseBodyStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * The Response argument is ignored; only the url is reported.
    */
   @Override
   public void responseHeadersEnd(Call call, Response response) {
      long start = System.currentTimeMillis();
      super.responseHeadersEnd(call, response);
      TimingLogger.onResponseHeadersEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   @Override
   public void responseHeadersStart(Call call) {
      long start = System.currentTimeMillis();
      super.responseHeadersStart(call);
      TimingLogger.onResponseHeadersStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * The handshake is not forwarded; these TLS events fire only for HTTPS connections, between
    * connectStart and connectEnd.
    */
   @Override
   public void secureConnectEnd(Call call, Handshake handshake) {
      long start = System.currentTimeMillis();
      super.secureConnectEnd(call, handshake);
      TimingLogger.onSecureConnectEnd(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }

   @Override
   public void secureConnectStart(Call call) {
      long start = System.currentTimeMillis();
      super.secureConnectStart(call);
      TimingLogger.onSecureConnectStart(this.url);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547536822L) {
         System.out.println(elapsed + "ms)");
      }
   }
}
