/*
 * Collects every object reachable from a set of starting ids into an object id set. Stored bitmaps
 * from the index are used where the index has them, and a commit and object walk covers the rest.
 * walkObjects seeds the result from index lookups and starts the walk only from ids not yet
 * covered. It filters the walk so covered commits and objects are skipped. collectReachable adds a
 * fallback: if a missing start aborts the whole walk, it walks one start at a time and skips any
 * that are missing. setFilter and setReuseSource affect only the walks that run after they are
 * called.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevObject;

public final class ObjectListWalker
{
  private final ObjectWalker walker;

  private final BitmapIndex reader;

  private final ProgressMonitor2 progress;

  private long progressCount;

  private BitmapIndex.StoredObject reuseSource;

  private ObjectIdProvider filter;

  public ObjectListWalker(ObjectWalker walker, BitmapIndex reader, ProgressMonitor2 progress)
  {
    this.walker = walker;
    this.reader = reader;
    this.progress = progress == null ? CommitOptions.NO_PROGRESS : progress;
  }

  private BitmapIndex.ObjectIdSet walkObjects(Iterable<? extends ObjectId> v, BitmapIndex.ObjectIdSet excluded, boolean ignoreMissing) throws MissingObjectException, IncorrectObjectTypeException, IOException
  {
    // Reset clears the state of any earlier walk, since the same walker is reused across calls,
    // including the one-start retries.
    walker.reset();
    BitmapIndex.ObjectIdSet result = reader.newObjectIdSet();
    for (ObjectId i : v)
    {
      BitmapIndex.StoredObject ix = reader.lookup(i);
      if (ix != null)
        result.add(ix);
    }
    boolean startCommitsLoaded = false;
    // This is a second pass because seeding must finish before deciding which starts the index
    // already covers.
    for (ObjectId id : v)
    {
      try
      {
        if (!result.contains(id))
        {
          walker.markStart(walker.parseAny(id));
          startCommitsLoaded = true;
        }
      } catch (MissingObjectException notFound)
      {
        // ignoreMissing only skips missing starts; a missing object found later in the walk still
        // throws.
        if (ignoreMissing)
          continue;
        throw notFound;
      }
    }
    if (startCommitsLoaded)
    {
      // A set filter takes priority; otherwise the commit filter checks only result when nothing
      // is excluded, or both excluded and result.
      if (filter != null)
        walker.setCommitFilter(new ReachableCommitFilter(filter, reuseSource, result));
      else if (excluded == null)
        walker.setCommitFilter(new CommitFilter(result));
      else
        walker.setCommitFilter(new CommitFilter2(excluded, result));
      walker.setObjectFilter(new ObjectExcludeFilter(result));

      // Commits are drained first and counted in progressCount. The other objects follow and are
      // added with their type, and both kinds update the monitor.
      while (walker.next() != null)
      {
        progress.update(1);
        progressCount++;
      }
      for (; ; )
      {
        RevObject ro = walker.nextObject();
        if (ro == null)
          break;
        result.addObject(ro, ro.getType());
        progress.update(1);
      }
    }
    return result;
  }

  public BitmapIndex.ObjectIdSet collectReachable(Iterable<? extends ObjectId> want, BitmapIndex.ObjectIdSet have, boolean ignoreMissingStart) throws MissingObjectException, IncorrectObjectTypeException, IOException
  {
    if (!ignoreMissingStart)
      return walkObjects(want, have, false);

    try
    {
      return walkObjects(want, have, true /* ignore missing */);
    } catch (MissingObjectException e)
    {
      // The fallback seeds again from the index, then walks each uncovered start on its own. It
      // passes the growing result as the exclusion, so later walks skip what earlier ones found.
      BitmapIndex.ObjectIdSet result = reader.newObjectIdSet();

      for (ObjectId i : want)
      {
        BitmapIndex.StoredObject ix = reader.lookup(i);
        if (ix != null)
          result.add(ix);
      }

      for (ObjectId i : want)
      {
        if (result.contains(i))
          continue;
        try
        {
          result.addAll(walkObjects(Arrays.asList(i), result, false));
        } catch (MissingObjectException missingOne)
        {
          // Skip this starter, it is not available.
        }
      }

      return result;
    }
  }

  public long getProgressCount()
  {
    return progressCount;
  }

  public void setReuseSource(BitmapIndex.StoredObject bitmaps)
  {
    this.reuseSource = bitmaps;
  }

  public void setFilter(ObjectIdProvider f)
  {
    filter = f;
  }

  public static class ObjectExcludeFilter extends ObjectFilter
  {
    private final BitmapIndex.ObjectIdSet exclude;

    public ObjectExcludeFilter(BitmapIndex.ObjectIdSet exclude)
    {
      this.exclude = exclude;
    }

    @Override
    public final boolean include(final ObjectWalker walker, final ObjectIdProvider ix) throws MissingObjectException, IncorrectObjectTypeException, IOException
    {
      // Objects already in the set are rejected, so the walk does not visit or add them again.
      return !exclude.contains(ix);
    }
  }
}
