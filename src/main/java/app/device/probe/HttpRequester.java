/*
 * Performs plain fetches, file downloads and body-carrying uploads over HttpURLConnection, all
 * routed through sendRequest, which returns the status code as a string together with the response
 * bytes. HTTPS connections get a lazily built SSLSocketFactory that is kept on the instance. Below
 * API 20 that factory is wrapped in TlsEnablingSocketFactory. Fixed headers come from pgla.a, and
 * headerArg and customHeader add optional ones. Only a 200 response has its body read, either into
 * memory or into the file at outputPath.
 */
package app.device.probe;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTP 请求引擎。
 */
public final class HttpRequester extends BaseRequester {
    /**
     * Built on first HTTPS use and reused by later requests on this instance; the double-checked
     * initialisation locks on the class object.
     */
    private SSLSocketFactory sslSocketFactory;

    @Override
    public final Object[] fetch(String url, String headerArg, String customHeader) {
        // Sends no body and keeps the response in memory, so on a 200 the second result element
        // holds the bytes.
        return this.sendRequest(url, null, headerArg, customHeader, null, false);
    }

    @Override
    public final Object[] download(String url, String outputPath, String customHeader) {
        // With outputPath set the body goes to that file, so the returned byte array stays null
        // even on success.
        return this.sendRequest(url, null, null, customHeader, outputPath, false);
    }

    @Override
    public final Object[] upload(String url, byte[] data, String headerArg, String customHeader) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        // Only this path sets the request method from pgla.a and writes data as the request body.
        return this.sendRequest(url, data, headerArg, customHeader, null, true);
    }

    /**
     * Returns {status as string, bytes}; statusCode stays -1 when no response code was obtained,
     * so a failure while connecting gives {"-1", null}.
     */
    private Object[] sendRequest(String url, byte[] data, String headerArg, String customHeader, String outputPath, boolean withBody) {
        Timing timing = new Timing();
        int statusCode = -1;
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        BufferedInputStream bis = null;
        byte[] resultData = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn instanceof HttpsURLConnection) {
                // Any failure while building or installing the factory is swallowed, and the
                // connection then keeps its default factory.
                try {
                    if (this.sslSocketFactory == null) {
                        synchronized (HttpRequester.class) {
                            if (this.sslSocketFactory == null) {
                                // The protocol name passed to SSLContext depends on whether the
                                // API level is at least 20; init with three nulls uses the
                                // platform's default key managers, trust managers and random
                                // source.
                                SSLContext sc = SSLContext.getInstance((String) (Build.VERSION.SDK_INT >= 20
                                    ? com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
                                    : com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})));
                                sc.init(null, null, null);
                                this.sslSocketFactory = sc.getSocketFactory();
                            }
                        }
                    }
                    if (this.sslSocketFactory != null) {
                        // 旧版本系统上包装工厂，以设置启用的协议
                        ((HttpsURLConnection) conn).setSSLSocketFactory(Build.VERSION.SDK_INT < 20
                            ? new TlsEnablingSocketFactory(this.sslSocketFactory)
                            : this.sslSocketFactory);
                    }
                } catch (Exception ignored) {
                }
            }
            // Connecting may take up to 10 s and each read up to 5 s before a timeout exception
            // ends the request.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(5000);
            conn.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}),
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            conn.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}),
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            conn.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}),
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            conn.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}),
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            // A null, empty or whitespace-only argument adds no header; headerArg is inserted into
            // a format string rather than sent as is.
            if (headerArg != null && headerArg.trim().length() > 0) {
                conn.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}),
                    String.format((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), headerArg));
            }
            if (customHeader != null && customHeader.trim().length() > 0) {
                conn.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), customHeader);
            }
            // Timing starts before any network traffic, because openConnection and setting headers
            // do not connect, so the interval reported after getResponseCode covers connecting,
            // sending and waiting for the status.
            timing.start(url);
            if (withBody) {
                conn.setRequestMethod((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                conn.setDoOutput(true);
                dos = new DataOutputStream(conn.getOutputStream());
                dos.write(data);
                dos.flush();
            }
            statusCode = conn.getResponseCode();
            timing.reportInterval(conn.getHeaderField((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})), statusCode);
            // Any status other than 200, including other 2xx codes, skips reading the body and
            // leaves resultData null.
            if (statusCode == 200) {
                bis = new BufferedInputStream(conn.getInputStream());
                OutputStream out;
                if (outputPath != null) {
                    out = new FileOutputStream(outputPath);
                } else {
                    out = new ByteArrayOutputStream();
                }
                byte[] buf = new byte[256];
                int n;
                while ((n = bis.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                out.flush();
                if (out instanceof ByteArrayOutputStream) {
                    resultData = ((ByteArrayOutputStream) out).toByteArray();
                }
                out.close();
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            // On any exception the cost is reported with whatever status was reached, and the
            // header is read only if a connection object exists.
            timing.reportCost(conn != null
                ? conn.getHeaderField((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}))
                : null, statusCode);
            resultData = null;
        } finally {
            // Streams are closed and the connection is disconnected on every exit, and errors from
            // disconnect are caught.
            BaseRequester.closeInput(bis);
            BaseRequester.closeOutput(dos);
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e2) {
                    com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
                }
            }
        }
        return new Object[]{String.valueOf(statusCode), resultData};
    }
}
