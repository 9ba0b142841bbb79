package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Carries {@link NonNullApi}, so parameters and return values are non-null by default.
 */
@NonNullApi
public interface NullSafetyMarker {}
