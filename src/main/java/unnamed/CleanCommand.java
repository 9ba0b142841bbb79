/*
 * Deletes work-tree files for entries matched by the added path patterns, and then each parent
 * directory that can also be deleted. While a TreeWalk runs over a CacheBuildIterator, the builder
 * of the locked DirCache is fed and committed. Only entries for which
 * `tw.O〇8O08OOofmxt(0).〇Ofmxt()` returns 3 are deleted, and a dry run deletes nothing. setDryRun
 * and addPath go before call, which clears the callable flag after a successful run. Deleted paths
 * are reported in a WorkTreeChangedEvent.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoFilepatternException;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.treewalk.TreeWalk;

public class CleanCommand extends GitCommand<DirCache>
{
    private boolean dryRun = false;

    /**
     * Patterns for PathFilterGroup; duplicates are kept, and at least one is required before call.
     */
    private Collection<String> paths = new LinkedList<>();

    public CleanCommand( final Repository repo )
    {
        super( repo );
    }

    /**
     * Deletes the file and then each parent that can be deleted, stopping at the work tree.
     */
    private boolean deleteWithParents( final File file )
    {
        var current = file;
        var deleted = false;
        // File.delete removes a directory only when it is empty, so the climb stops at the first
        // parent that still has contents. The work tree itself is never deleted. For example,
        // deleting a/b/c.txt also removes an empty a/b, then stops at a non-empty a, and returns
        // true.
        while ( current != null && !current.equals( repo.getWorkTree() ) )
        {
            if ( current.delete() )
            {
                deleted = true;
                current = current.getParentFile();
            }
            else
            {
                break;
            }
        }
        return deleted;
    }

    public CleanCommand setDryRun( final boolean dryRun )
    {
        checkCallable();
        this.dryRun = dryRun;
        return this;
    }

    public CleanCommand addPath( final String path )
    {
        checkCallable();
        this.paths.add( path );
        return this;
    }

    @Override
    public DirCache call() throws GitAPIException, NoFilepatternException
    {
        // Checked before checkCallable, so an empty pattern list always raises
        // NoFilepatternException.
        if ( this.paths.isEmpty() )
        {
            throw new NoFilepatternException( SettingsHolder.getInstance().noFilePatternMessage );
        }
        checkCallable();
        final var deletedFiles = new ArrayList<String>();
        DirCache dirCache = null;
        try ( final var tw = new TreeWalk( repo ) )
        {
            dirCache = repo.lockDirCache();
            final var dcBuilder = dirCache.〇Ooofmxt();
            tw.OO880fmxt();
            tw.〇〇0fmxt( true );
            tw.〇08Ofmxt( PathFilterGroup.createFromStrings( paths ) );
            tw.〇o0〇o0fmxt( new CacheBuildIterator( dcBuilder ) );
            while ( tw.o0fmxt() )
            {
                // A dry run skips this test, so the walk still runs and the builder is committed,
                // but no file is deleted and no event fires.
                if ( !dryRun && tw.O〇8O08OOofmxt( 0 ).〇Ofmxt() == 3 )
                {
                    final var path = tw.Oo8fmxt();
                    final var file = new File( repo.getWorkTree(), path );
                    // The path is recorded only when at least the file itself was deleted.
                    if ( deleteWithParents( file ) )
                    {
                        deletedFiles.add( path );
                    }
                }
            }
            // Reached only without an IOException; on failure, setCallable(false) is skipped and
            // the error is wrapped in JGitInternalException.
            dcBuilder.commit();
            setCallable( false );
        }
        catch ( IOException e )
        {
            throw new JGitInternalException( SettingsHolder.getInstance().jgitInternalMessage, e );
        }
        finally
        {
            try
            {
                // Runs whenever lockDirCache returned, on success and on failure alike.
                if ( dirCache != null )
                {
                    dirCache.〇8o00〇fmxt();
                }
            }
            finally
            {
                // The nested finally reports deletions even if the DirCache call above throws, so
                // files already removed are still announced.
                if ( !deletedFiles.isEmpty() )
                {
                    repo.fireRepositoryChanged( new WorkTreeChangedEvent( null, deletedFiles ) );
                }
            }
        }
        return dirCache;
    }
}
