/*
 * Tests a TreeWalk's current entry against up to 32 tree filters and packs the answers into one
 * int, with bit i set when filter i includes the entry. The constructor copies the caller's array,
 * so later changes to that array have no effect here. A filter that throws StopWalkException is
 * set to null in the copy and adds a 0 bit on every later call.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.treewalk.TreeWalk;

public class BitmaskFilterSet
{
    private final TreeFilter[] filters;

    public BitmaskFilterSet(TreeFilter[] filterArray)
    {
        // The limit is 32 because each filter needs its own bit in an int result.
        if (filterArray.length > 32)
        {
            throw new IllegalArgumentException(MessageFormat.format(SettingsHolder.getInstance().filterLimitMessage,
                    Integer.valueOf(32), Integer.valueOf(filterArray.length)));
        }
        this.filters = new TreeFilter[filterArray.length];
        System.arraycopy(filterArray, 0, this.filters, 0, filterArray.length);
    }

    public int computeMask(TreeWalk walk) throws MissingObjectException, IncorrectObjectTypeException, IOException
    {
        int result = 0;
        for (int i = 0; i < this.filters.length; i++)
        {
            TreeFilter filter = this.filters[i];
            if (filter != null)
            {
                try
                {
                    if (filter.include(walk))
                    {
                        // Example: if filters 0 and 2 include the entry and filter 1 does not, the
                        // result is 1 | 4 = 5.
                        result = result | 1 << i;
                    }
                }
                catch (StopWalkException stopWalkException)
                {
                    // A filter that stops the walk is dropped for the rest of it.
                    this.filters[i] = null;
                }
            }
        }
        return result;
    }
}
