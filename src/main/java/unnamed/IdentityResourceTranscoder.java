package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ResourceTranscoder} that returns the input {@link Resource2}.
 *
 * @param <Z> The data type of both the input and output {@link Resource2}s of
 *            {@link #transcode(Resource2, Options)}.
 */
public class IdentityResourceTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * The transcoder holds no state, so one shared instance serves every type.
     */
    private static final IdentityResourceTranscoder<?> INSTANCE = new IdentityResourceTranscoder<>();

    public static <Z> ResourceTranscoder<Z, Z> get() {
        // The unchecked cast cannot cause a mismatch because transcode returns its argument
        // unchanged.
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public Resource2<Z> transcode(@NonNull Resource2<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
