/*
 * Carries the javax ParametersAreNonnullByDefault annotation on an empty marker interface.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullByDefaultPackage {}
