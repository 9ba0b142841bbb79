package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker interface carrying the {@link CheckReturnValue} and
 * {@link ParametersAreNonnullByDefault} annotations.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface NonNullDefaults {
}
