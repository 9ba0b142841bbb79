package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker type declared with {@linkplain ParametersAreNonnullByDefault non-null parameters} by
 * default and {@linkplain CheckReturnValue checked return values}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface NullSafeMarker {}
