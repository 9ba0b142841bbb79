package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Empty base class marked as GWT-emulated.
 */
@GwtCompatible(emulated = true)
public abstract class EmulatedBase{}
