/*
 * Wraps another DataSource2 so that each DataSpec passes through a Resolver before the upstream
 * opens it, and the upstream's reported Uri is mapped through resolveUri. Reads, response headers
 * and transfer listeners go straight to the upstream. Factory2 builds one such wrapper around a
 * fresh upstream source per call, with all of them sharing one resolver.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ResolvingDataSource implements DataSource2 {

  public interface Resolver {

    DataSpec resolveSpec(DataSpec dataSpec) throws IOException;

    default Uri resolveUri(Uri uri) {
      // By default the reported Uri is left unchanged.
      return uri;
    }
  }

  public static final class Factory2 implements DataSource2.Factory {

    private final DataSource2.Factory upstreamFactory;
    private final Resolver resolver;

    public Factory2(DataSource2.Factory upstreamFactory,
                    Resolver resolver) {
      this.upstreamFactory = upstreamFactory;
      this.resolver = resolver;
    }

    @Override
    public ResolvingDataSource createDataSource() {
      return new ResolvingDataSource(upstreamFactory.createDataSource(), resolver);
    }
  }


  private final DataSource2 upstream;
  private final Resolver resolver;
  private boolean opened;


  public ResolvingDataSource(DataSource2 upstreamDataSource, Resolver resolver) {
    upstream = upstreamDataSource;
    this.resolver = resolver;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    DataSpec resolved = resolver.resolveSpec(dataSpec);
    // Set before the upstream open, so close still reaches the upstream if that open throws. If
    // resolveSpec throws, the flag stays false and close does nothing.
    opened = true;
    return upstream.open(resolved);
  }

  @Override
  @Nullable
  public Uri getUri() {
    Uri uri = upstream.getUri();
    // A null upstream Uri is passed through without consulting the resolver.
    return uri == null ? null : resolver.resolveUri(uri);
  }

  @Override
  public void close() throws IOException {
    if (opened) {
      opened = false;
      upstream.close();
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    return upstream.read(buffer, offset, readLength);
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    Assertions.checkNotNull(transferListener);
    upstream.addTransferListener(transferListener);
  }
}
