/*
 * Empty interface that declares no members and carries only the NonNullApi annotation.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NullSafeDefaults {}
