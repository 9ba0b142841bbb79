/*
 * Extends Encoder over Resource2 with a per-Options2 Glide EncodeStrategy choice.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncoderProvider<T> extends Encoder<Resource2<T>> {
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options2 options);
}
