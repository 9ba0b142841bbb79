package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Provides commit filter which fills object id sets for latter use
 *
 */
public class CommitFilter2 extends RevFilterBase {
    private final BitmapIndex.BitmapBuilder skipFirst;
    private final BitmapIndex.BitmapBuilder skipSecond;

    /**
     * Construct commit filter
     *
     * @param skipFirst          object ids to skip
     * @param skipSecondAndCache object ids to skip and save bitmap indexes
     */
    public CommitFilter2(BitmapIndex.BitmapBuilder skipFirst, BitmapIndex.BitmapBuilder skipSecondAndCache) {
        this.skipFirst = skipFirst;
        this.skipSecond = skipSecondAndCache;
    }

    @Override
    public final RevFilterBase clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean include(ClientContext walker, RevCommit cmit) {
        if (!skipFirst.contains(cmit)
                && !skipSecond.contains(cmit)) {
            // Not seen yet: merge a stored bitmap if there is one, else add the commit itself.
            BitmapIndex.Bitmap bitmap = skipSecond.getBitmapIndex().getBitmap(cmit);
            if (bitmap == null) {
                skipSecond.addObject(cmit, 1);
                return true;
            }
            skipSecond.or(bitmap);
        }
        for (RevCommit p : cmit.getParents())
            p.add(WalkFlag.SEEN);
        return false;
    }

    @Override
    public final boolean requiresCommitBody() {
        return false;
    }
}
