package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Describes a load: its task id, the {@link DataSpec} that is loaded, the uri and response
 * headers, the elapsed real-time when the loading started, its duration and the amount of bytes
 * loaded.
 */
public final class LoadEventInfo {

  /**
   * Shared by all instances; ids start at 0 and rise by one per call.
   */
  private static final AtomicLong loadTaskIdGenerator = new AtomicLong();

  /**
   * Unique identifier for the task that loaded the data.
   */
  public final long loadTaskId;

  /**
   * The {@link DataSpec} used to load the data.
   */
  public final DataSpec dataSpec;

  /**
   * The uri of the load.
   */
  public final Uri uri;

  /**
   * The response headers, or {@link Collections#emptyMap()} if none were given.
   */
  public final Map<String, List<String>> responseHeaders;

  /**
   * The elapsed real-time at the time the load was started.
   */
  public final long elapsedRealtimeMs;

  /**
   * The duration in milliseconds for which the load took place.
   */
  public final long loadDurationMs;

  /**
   * The number of bytes that were loaded.
   */
  public final long bytesLoaded;

  public static long getNextLoadTaskId() {
    // Atomic, so concurrent loaders never receive the same id within one process.
    return loadTaskIdGenerator.getAndIncrement();
  }

  /**
   * For a load that has just started: the uri is taken from the DataSpec, headers are empty, and
   * duration and byte count are 0.
   */
  public LoadEventInfo(
      long loadTaskId,
      DataSpec dataSpec,
      long elapsedRealtimeMs) {
    this(
        loadTaskId,
        dataSpec,
        dataSpec.uri,
        Collections.emptyMap(),
        elapsedRealtimeMs,
        /* loadDurationMs= */ 0,
        /* bytesLoaded= */ 0);
  }

  public LoadEventInfo(
      long loadTaskId,
      DataSpec dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded) {
    this.loadTaskId = loadTaskId;
    this.dataSpec = dataSpec;
    this.uri = uri;
    this.responseHeaders = responseHeaders;
    this.elapsedRealtimeMs = elapsedRealtimeMs;
    this.loadDurationMs = loadDurationMs;
    this.bytesLoaded = bytesLoaded;
  }
}
