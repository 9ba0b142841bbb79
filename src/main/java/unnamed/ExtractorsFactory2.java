package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.List;
import java.util.Map;

/**
 * A factory for creating arrays of {@link Extractor} instances.
 */
public interface ExtractorsFactory2 {

  /**
   * An {@link ExtractorsFactory2} that always returns an empty array.
   */
  ExtractorsFactory2 EMPTY = () -> new Extractor[0];

  /**
   * Returns an array of new {@link Extractor} instances.
   *
   * @return The new extractor instances.
   */
  Extractor[] createExtractors();

  /**
   * Returns an array of new {@link Extractor} instances given a {@code uri} and a map of response
   * headers included with its initial request. By default the arguments are ignored and
   * {@link #createExtractors()} is used.
   *
   * @param uri The URI of the media resource.
   * @param responseHeaders The response headers associated with the initial request.
   * @return The new extractor instances.
   */
  default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    // An implementation that needs uri or responseHeaders must override this method. Overriding
    // only the no-argument form changes the result of both methods.
    return createExtractors();
  }
}
