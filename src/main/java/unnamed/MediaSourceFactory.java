/*
 * Declares how media sources are created from a MediaItem and how a factory is configured with
 * DRM, load-error handling, HTTP and extractor settings, each setter returning a
 * MediaSourceFactory.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.List;

public interface MediaSourceFactory {
  @Deprecated
  default MediaSource createMediaSource(Uri uri) {
    // Wraps the Uri in a MediaItem and hands it to the abstract overload, so implementations only
    // need the MediaItem form.
    return createMediaSource(MediaItem.fromUri(uri));
  }

  MediaSource createMediaSource(MediaItem mediaItem);

  @Deprecated
  default MediaSourceFactory setStreamKeys(@Nullable List<StreamKey> streamKeys) {
    // The default ignores streamKeys and returns this unchanged.
    return this;
  }

  MediaSourceFactory setDrmSessionManagerProvider(
      @Nullable DrmSessionManagerProvider drmSessionManagerProvider);

  @Deprecated
  MediaSourceFactory setUserAgent(@Nullable String userAgent);

  MediaSourceFactory setLoadErrorHandlingPolicy(
      @Nullable LoadErrorHandlingPolicy loadErrorHandlingPolicy);

  int[] getSupportedTypes();

  @Deprecated
  MediaSourceFactory setHttpDataSourceFactory(
      @Nullable HttpDataSource.Factory httpDataSourceFactory);

  @Deprecated
  MediaSourceFactory setExtractorsFactory(@Nullable ExtractorsFactory extractorsFactory);
}
