/*
 * Fetches files over HTTP into locations given by the cache store, one download per key at a time.
 * requestFile answers at once from a readable cached file and otherwise starts a download;
 * prefetch replaces the cached copy and is throttled per key. Both share the pending set: a key is
 * added before downloadFile is called and removed in the wrapping callback on success or failure,
 * so later calls for that key are ignored until then.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ResourceCache2 {
    /**
     * Keys whose download is in flight; synchronized because entries are removed from okhttp's
     * callback threads.
     */
    private final Set<String> pending;
    private final AdStrategyManager cacheStore;
    /**
     * Milliseconds of each key's latest prefetch start.
     */
    private final Map<String, Long> lastAttempt;

    public static final int RETRY_INTERVAL_MS = 5 * 60 * 1000;

    public ResourceCache2(AdStrategyManager cacheStore) {
        this.cacheStore = cacheStore;
        pending = Collections.synchronizedSet(new HashSet<String>());
        lastAttempt = new HashMap<>();
    }

    /**
     * Streams the response body into getStrategyFile(key) and reports the file path on success; a
     * network failure or a write exception reaches onFail with its message.
     */
    private void downloadFile(final String key, String url, final ResultCallback4<String> callback) {
        HttpUtils.getHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File f = cacheStore.getStrategyFile(key);
                Logger6.debug(StringCipher.decryptString(""), Thread.currentThread().getName() + StringCipher.decryptString("") + f.getAbsolutePath());
                boolean success = false;
                String message = null;
                BufferedSink sink = null;
                try {
                    sink = Okio.buffer(Okio.sink(f));
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
                if (callback != null) {
                    if (success) {
                        callback.onSuccess(f.getAbsolutePath());
                    } else {
                        callback.onFail(StringCipher.decryptString("") + message);
                    }
                }
            }
        });
    }

    public void requestFile(final String key, String url, final ResultCallback4<String> callback) {
        File file = cacheStore.getReadableFile(key);
        if (file != null) {
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            if (callback != null) {
                callback.onSuccess(file.getAbsolutePath());
            }
            return;
        }
        // A duplicate request while the key is downloading returns without calling its callback.
        if (pending.contains(key)) {
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            return;
        }

        pending.add(key);
        downloadFile(key, url, new ResultCallback4<String>() {
            @Override
            public void onSuccess(String s) {
                pending.remove(key);
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onFail(String s) {
                pending.remove(key);
                if (callback != null) {
                    callback.onFail(s);
                }
            }
        });
    }

    public void prefetch(final String key, String url) {
        if (pending.contains(key)) {
            return;
        }
        Long last = lastAttempt.get(key);
        long timestamp = (last != null ? last : 0L);
        // Example: a first call sees 0 and proceeds; a call 200000 ms after the last start is
        // skipped, and one 300000 ms after it proceeds.
        if (System.currentTimeMillis() - timestamp < RETRY_INTERVAL_MS) {
            return;
        }
        // The start time is recorded before downloading, so failed attempts are throttled too.
        lastAttempt.put(key, System.currentTimeMillis());
        pending.add(key);

        // Any readable copy is deleted first, so until the download finishes requestFile finds no
        // cached file for this key.
        File file = cacheStore.getReadableFile(key);
        if (file != null) {
            cacheStore.deleteFile(file);
        }

        downloadFile(key, url, new ResultCallback4<String>() {
            @Override
            public void onSuccess(String s) {
                pending.remove(key);
            }

            @Override
            public void onFail(String s) {
                pending.remove(key);
            }
        });
    }
}
