/*
 * Named bit flag used during a walk, holding a label, a bit mask and the walk that owns it.
 * UNINTERESTING and SEEN are shared flags with masks 4 and 2 that belong to no walk, so asking
 * either one for its owner throws.
 */
package unnamed;

import java.text.MessageFormat;

public class WalkFlag
{
  public static final WalkFlag UNINTERESTING = new UnattachedWalkFlag("UNINTERESTING", 4);

  public static final WalkFlag SEEN = new UnattachedWalkFlag("SEEN", 2);

  public final RevWalkSource owner;

  public final String label;

  public final int mask;

  public WalkFlag(final RevWalkSource owner, final String label, final int mask)
  {
    this.owner = owner;
    this.label = label;
    this.mask = mask;
  }

  public RevWalkSource getOwner()
  {
    return owner;
  }

  @Override
  public String toString()
  {
    return label;
  }

  public static class UnattachedWalkFlag extends WalkFlag
  {
    public UnattachedWalkFlag(final String label, final int mask)
    {
      super(null, label, mask);
    }

    @Override
    public RevWalkSource getOwner()
    {
      // Owner is null for these flags, and throwing stops getOwner callers from taking null as an
      // owner; the public owner field still reads null.
      throw new UnsupportedOperationException(
          MessageFormat.format(AppConfig2.getInstance().unattachedMessage, toString())
      );
    }
  }
}
