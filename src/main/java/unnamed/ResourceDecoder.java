/*
 * Interface that decodes a T source with Options2 into a nullable Resource2 of Z at a width and
 * height; both methods may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

  boolean handles(@NonNull T source, @NonNull Options2 options) throws IOException;

  @Nullable
  Resource2<Z> decode(@NonNull T source, int width, int height, @NonNull Options2 options) throws IOException;
}
