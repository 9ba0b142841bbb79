/*
 * Declares abstract settings queries (flags, a label lookup, a type check and count bounds) for
 * subclasses to implement. It holds no state.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class Options3 {

  public abstract boolean isDebug();

  public abstract String getLabel(String v);

  public abstract boolean isEnabled();

  public abstract boolean supportsType(int type);

  public abstract int getMaxCount();

  public abstract int getMinCount();
}
