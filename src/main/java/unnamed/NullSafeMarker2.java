/*
 * Empty interface that only carries the NonNullApi annotation from ExoPlayer's util package.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NullSafeMarker2 {}
