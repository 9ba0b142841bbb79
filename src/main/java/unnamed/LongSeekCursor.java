/*
 * Declares a cursor over long values: size, position, two seek methods, stepping, reset, cloning
 * and level-based value selection.
 */
package unnamed;

public  interface LongSeekCursor
{
   public long size();
   public long position();
   public void seekTo(long level2Entry);
   public void skipTo(long level1Entry);
   public boolean next();
   public boolean hasMore();
   public void reset();
   public LongSeekCursor clone() throws CloneNotSupportedException;
   public long selectValue(int fixedLevel);
   public int getLevel();
}

// end of file
