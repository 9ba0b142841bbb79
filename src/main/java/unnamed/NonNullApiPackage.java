/*
 * Carries the ExoPlayer NonNullApi annotation on an empty marker interface.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullApiPackage {}
