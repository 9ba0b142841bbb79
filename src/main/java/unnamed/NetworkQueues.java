/*
 * Supplies Volley request queues and the thread pool their work runs on. getQueue and getSslQueue
 * each build one queue on the first call and keep it in a static field, both under the class lock.
 * newQueue pairs a plain HurlStack with a disk cache under the app's cache directory and hands
 * responses to SERIAL_EXECUTOR, which feeds callbacks one at a time into the shared THREAD_POOL.
 * When AppContext.isReady() holds, createSslQueue instead routes connections of one decoded
 * protocol through an SSL socket factory built from platform defaults, and it keeps Volley's
 * default delivery.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class NetworkQueues {

    private NetworkQueues() {
    }

    /**
     * getQueue passes this to newQueue, where it lands in RequestQueue's thread-pool-size
     * argument, so the shared queue runs three network dispatcher threads.
     */
    private static int maxRetries = 3;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Pool sizes scale with the processors visible at class load; with 4 processors the core is 5
     * threads and the maximum is 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;

    /**
     * Each pool thread gets a decoded prefix followed by a counter that starts at 1; the atomic
     * counter keeps names distinct when threads are created concurrently.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(final Runnable r) {
            long startTime = System.currentTimeMillis();
            Thread result = new Thread(r, StringDecoder.decode("") + counter.getAndIncrement());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1766547536809L) {
                System.out.println((endTime - startTime) + "");
            }
            return result;
        }
    };

    /**
     * At most 128 tasks can wait here; ThreadPoolExecutor adds threads beyond the core size only
     * once this queue is full.
     */
    private static final BlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<Runnable>(128);

    /**
     * With 4 processors, 5 core threads run while up to 128 tasks wait, then up to 4 more threads
     * start. A task that arrives when all 9 threads are busy and the queue is full is rejected by
     * the default policy with RejectedExecutionException. Idle threads above the core count exit
     * after 1 second.
     */
    private static final Executor THREAD_POOL = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, POOL_QUEUE, THREAD_FACTORY);

    private static final int DEFAULT_PRIORITY = 1;

    /**
     * An {@link java.util.concurrent.Executor} that ensures that tasks are run one at a time
     * and in correct sequence.
     *
     */
    public static class SerialExecutor implements Executor {
        /**
         * Holds the pending wrapped tasks in FIFO order, plus the one currently handed to the
         * pool; both are read and written inside the synchronized execute and scheduleNext.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        /**
         * Only this class can construct it, so SERIAL_EXECUTOR is the single instance and all
         * serial work shares one chain.
         */
        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable r) {
            long startTime = System.currentTimeMillis();
            // Wraps the task so its finally block starts the next one even when r throws; without
            // this the chain would stall, with active never cleared.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1766547536810L) {
                            System.out.println((endTime - startTime) + "");
                        }
                    }
                }

            });
            // Starts the chain only when idle; while a task is active, its wrapper calls
            // scheduleNext on completion, which keeps tasks running one at a time.
            if (active == null) {
                scheduleNext();
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1766547536810L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            // Polling an empty deque sets active to null, which is what lets the next execute
            // restart the chain.
            if ((active = tasks.poll()) != null) {
                getExecutor().execute(active);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1766547536810L) {
                System.out.println((endTime - startTime) + "");
            }
        }
    }

    /**
     * Runs the submitted tasks one at a time on the shared thread pool.
     */
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    /**
     * SerialExecutor dispatches through this same pool, so serial tasks compete for its threads
     * and queue slots with anything else submitted here.
     */
    public static Executor getExecutor() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
        return THREAD_POOL;
    }

    /**
     * Create the set of trust managers required by the client.
     *
     * @return an array holding a single trust manager that accepts every certificate.
     */
    private static TrustManager[] createTrustManagers() {
        long startTime = System.currentTimeMillis();
        TrustManager[] result = new TrustManager[]{new X509TrustManager() {
            @Override
            @SuppressLint("TrustAllX509TrustManager")
            public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1766547536809L) {
                    System.out.println((endTime - startTime) + "");
                }
            }

            @Override
            @SuppressLint("TrustAllX509TrustManager")
            public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1766547536809L) {
                    System.out.println((endTime - startTime) + "");
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                long startTime = System.currentTimeMillis();
                X509Certificate[] result = new X509Certificate[0];
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1766547536809L) {
                    System.out.println((endTime - startTime) + "");
                }
                return result;
            }
        }};
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * getQueue creates this lazily and then reuses it; because the getter is static synchronized,
     * the class object serves as the lock.
     */
    private static RequestQueue queue;

    public synchronized static RequestQueue getQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (queue == null) {
            queue = newQueue(context, maxRetries);
        }
        RequestQueue result = queue;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * Every call builds and starts a fresh queue; only getQueue caches one. The retries argument
     * becomes RequestQueue's thread-pool size, not a retry count.
     */
    public static RequestQueue newQueue(Context context, int retries) {
        long startTime = System.currentTimeMillis();
        // Cache entries live in a subdirectory of the context's cache directory.
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(""));

        HurlStack stack;
        stack = new HurlStack();

        BasicNetwork network = new BasicNetwork((BaseHttpStack) stack);
        // Responses go through SERIAL_EXECUTOR, so callbacks run in order on pool threads and
        // never overlap, instead of running on the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, retries, new ExecutorDelivery(SERIAL_EXECUTOR));
        // Starts Volley's cache and network dispatcher threads; requests added earlier just wait
        // in the queue until this runs.
        queue.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
        return queue;
    }

    /**
     * getSslQueue creates this lazily, under the same class lock that guards queue.
     */
    private static RequestQueue sslQueue;

    /**
     * If createSslQueue throws, sslQueue stays null and the next call tries again.
     */
    public synchronized static RequestQueue getSslQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (sslQueue == null) {
            sslQueue = createSslQueue(context);
        }
        RequestQueue result = sslQueue;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * Creates an {@link SSLSocketFactory} that checks certificates with the platform's default trust managers.
     *
     * @return the {@code SSLSocketFactory}.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        long startTime = System.currentTimeMillis();
        SSLSocketFactory result;
        try {
            final SSLContext context = SSLContext.getInstance(StringDecoder.decode(""));
            // Null key and trust managers make the context use the provider's default trust
            // managers and no client key; the SecureRandom seeds the handshakes.
            context.init(null, null, new SecureRandom());

            result = context.getSocketFactory();
        } catch (final Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1766547536811L) {
                System.out.println((endTime - startTime) + "");
            }
            throw runtimeException;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    private static RequestQueue createSslQueue(Context context) {
        long startTime = System.currentTimeMillis();
        HurlStack stack;
        // The custom stack is built only once AppContext.isReady() is true; otherwise a plain
        // HurlStack is used.
        if (AppContext.isReady()) {
            if (AdLogger.isEnabled()) {
                Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            SSLSocketFactory sslSocketFactory = createSslSocketFactory();
            // The factory goes both to HurlStack's constructor and into createConnection below,
            // which applies it itself to matching URLs.
            stack = new HurlStack(null, sslSocketFactory) {
                @Override
                public HttpURLConnection createConnection(final URL url) throws IOException {
                    long startTime = System.currentTimeMillis();
                    // Only URLs whose protocol equals the decoded name get the custom factory; the
                    // cast relies on openConnection returning an HttpsURLConnection for them.
                    if (StringDecoder.decode("").equals(url.getProtocol())) {
                        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                        conn.setSSLSocketFactory(sslSocketFactory);
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1766547536810L) {
                            System.out.println((endTime - startTime) + "");
                        }
                        return conn;
                    } else {
                        // Other protocols open an ordinary connection with default settings.
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1766547536810L) {
                            System.out.println((endTime - startTime) + "");
                        }
                        return urlConnection;
                    }
                }
            };
        } else {
            stack = new HurlStack();
            AdLogger.isEnabled();
        }
        // Unlike in newQueue, the RequestQueue below gets no delivery argument, so Volley's
        // default delivery applies.
        BasicNetwork network = new BasicNetwork(stack);
        // Thread count worked out: 1 processor gives MAX_POOL_SIZE 3, which is raised to 4; 2
        // processors give 5; 3 or more give at least 7, which is capped at 6.
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(""));
        // at least 4 and at most 6 network threads
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        // The queue is started here, before getSslQueue caches it.
        queue.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
        return queue;
    }

    private static void recreateMarker(File dir) {
        long startTime = System.currentTimeMillis();
        TaskRunner.runAsync(() -> {
            long startTime2 = System.currentTimeMillis();
            File oldMarker = new File(dir, StringDecoder.decode(""));
            if (oldMarker.exists()) {
                oldMarker.delete();
            } else {
                try {
                    oldMarker.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime2 > 1766547536811L) {
                System.out.println((endTime2 - startTime2) + "");
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547536811L) {
            System.out.println((endTime - startTime) + "");
        }
    }
}
