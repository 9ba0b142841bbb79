/*
 * Builds a value of type T from a list of ExoPlayer stream keys.
 */
package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface StreamKeyMapper<T> {
    T mapStreamKeys(List<StreamKey> streamKeys);
}
