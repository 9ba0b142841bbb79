/*
 * Wraps another RevWalkBase and reads ahead from it, keeping up to LIMIT commits buffered in a
 * CommitQueue and handing them out in that queue's order. Extra flags are passed straight through
 * from the source.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class LimitedRevWalk extends RevWalkBase {
    private final CommitQueue buffer;
    /**
     * Counts the commits pulled from the source but not yet returned, and stays between 0 and
     * LIMIT.
     */
    private int count;
    private static final int LIMIT = 6;
    private final RevWalkBase source;

    public LimitedRevWalk(RevWalkBase source) {
        super(source.firstParentOnly);
        this.source = source;
        buffer = new CommitQueue();
    }

    @Override
    public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        RevCommit commit;
        // Keep up to LIMIT commits buffered ahead of the caller.
        for(; count < LIMIT; count += 1) {
            commit = this.source.next();
            if(commit == null) {
                break;
            }

            this.buffer.add(commit);
        }

        commit = this.buffer.next();
        // The buffer is empty here only once the source has returned null and every buffered
        // commit has been handed out.
        if(commit == null) {
            return null;
        }
        this.count -= 1;
        return commit;
    }

    @Override
    public int getExtraFlags() {
        return this.source.getExtraFlags();
    }
}
