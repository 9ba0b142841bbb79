/*
 * Empty abstract type whose only content is the GWT-compatible, emulated annotation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class EmulatedBase2 {}
