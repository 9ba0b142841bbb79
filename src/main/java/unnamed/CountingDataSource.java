package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Forwards to an upstream {@link DataSource2}, counting the bytes read and keeping the URI and
 * response headers of the most recent open.
 */
public final class CountingDataSource implements DataSource2 {

  private final DataSource2 upstream;

  /**
   * The total carries across opens and closes until resetBytesRead is called.
   */
  private long bytesRead;
  private Uri uri;
  private Map<String, List<String>> responseHeaders;

  /**
   * @param upstream The upstream {@link DataSource2}.
   */
  public CountingDataSource(DataSource2 upstream) {
    this.upstream = Assertions.checkNotNull(upstream);
    uri = Uri.EMPTY;
    responseHeaders = Collections.emptyMap();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    Assertions.checkNotNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    // The requested URI and empty headers are set before opening. If upstream.open throws,
    // getOpenedUri reports the requested URI and getLastResponseHeaders an empty map.
    uri = dataSpec.uri;
    responseHeaders = Collections.emptyMap();
    long result = upstream.open(dataSpec);
    // After a successful open, the URI reported by upstream is checked and replaces the requested
    // one.
    uri = Assertions.checkNotNull(getUri());
    responseHeaders = getResponseHeaders();
    return result;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int bytesRead = upstream.read(buffer, offset, readLength);
    // -1 marks end of input and is not counted. Reads of 100 and 50 bytes followed by -1 leave a
    // total of 150.
    if (bytesRead != -1) {
      this.bytesRead += bytesRead;
    }
    return bytesRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  /** Returns the headers in the response from the most recent call to open(). */
  public Map<String, List<String>> getLastResponseHeaders() {
    return responseHeaders;
  }

  /** Returns the total number of bytes that have been read. */
  public long getBytesRead() {
    return bytesRead;
  }

  /** Resets the total number of bytes that have been read. */
  public void resetBytesRead() {
    bytesRead = 0;
  }

  @Override
  public void close() throws IOException {
    upstream.close();
  }

  /** Returns the {@link Uri} of the most recent call to {@link #open(DataSpec)}. */
  public Uri getOpenedUri() {
    return uri;
  }
}
