/*
 * Pulls commits from a PendingCommits queue and returns, one per next() call, those that are not
 * flagged uninteresting and that the filter accepts. For each popped commit, its unseen parents
 * are parsed and queued, so the walk moves past rejected commits too, and the context is notified.
 * Runs of uninteresting commits drive a countdown that ends the walk. lastReturned and
 * skipCountdown carry state between calls, and null signals the end.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;

public class LimitedCommitIterator extends RevWalkBase {
    /**
     * Length of the qualifying run of uninteresting commits that ends the walk; also the value
     * skipCountdown resets to.
     */
    public static final int SKIP_LIMIT = 6;
    private static final int PARSED_FLAG = 1;
    private static final int SEEN_FLAG = 2;
    private static final int UNINTERESTING_FLAG = 4;
    /**
     * Initial lastReturned; the static block gives it commitTime Integer.MAX_VALUE, so until a
     * commit is returned every peeked commit counts as older.
     */
    private static final RevCommit ZERO_TIME_COMMIT = new RevCommit(ObjectId.zeroId());
    private final ClientContext walker;
    private final PendingCommits pending;
    private final RevFilterBase filter;
    private final int baseFlags;
    private RevCommit lastReturned = ZERO_TIME_COMMIT;
    private int skipCountdown = 6;
    /**
     * When true, bodies of commits that are not returned are released after processing; returned
     * commits keep theirs.
     */
    public boolean disposeBodies;

    public LimitedCommitIterator(ClientContext context, PendingCommits commits, RevFilterBase filter, int baseFlags) {
        super(context.getRevWalk());
        this.walker = context;
        this.pending = commits;
        this.filter = filter;
        this.baseFlags = baseFlags;
        this.disposeBodies = true;
    }

    @Override
    public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        try {
            while (true) {
                RevCommit r = pending.next();
                if (r == null) {
                    return null;
                }

                boolean pass;
                // Uninteresting commits never reach the filter and are never returned, so their
                // bodies are not parsed for it.
                if ((r.flags & UNINTERESTING_FLAG) != 0) {
                    pass = false;
                } else {
                    if (filter.requiresBody()) {
                        r.parseBody(walker);
                    }
                    pass = filter.include(walker, r);
                }

                // SEEN_FLAG keeps any parent from being queued twice, even when several children
                // share it.
                for (int i = 0; i < r.parents.length; i++) {
                    RevCommit p = r.parents[i];
                    // firstParentOnly, inherited from the base class, skips non-first parents of
                    // interesting commits only; uninteresting commits still queue all their
                    // parents.
                    if (firstParentOnly && i > 0 && (r.flags & UNINTERESTING_FLAG) == 0) {
                        continue;
                    }
                    if ((p.flags & SEEN_FLAG) == 0) {
                        // Headers are parsed before a commit enters pending unless PARSED_FLAG
                        // shows they already are.
                        if ((p.flags & PARSED_FLAG) == 0) {
                            p.parseHeaders(walker);
                        }
                        p.flags |= SEEN_FLAG;
                        pending.add(p);
                    }
                }

                // Runs for every popped commit, passing or not, before the uninteresting handling.
                walker.onCommitReturned(r);
                if ((r.flags & UNINTERESTING_FLAG) != 0) {
                    // Stop after several uninteresting commits in a row that are older than the last one returned
                    if (pending.hasFlagged(UNINTERESTING_FLAG)) {
                        RevCommit o = pending.peek();
                        if (o == null || o.commitTime < lastReturned.commitTime) {
                            if (--skipCountdown == 0) {
                                throw StopWalkException.INSTANCE;
                            }
                        } else {
                            skipCountdown = SKIP_LIMIT;
                        }
                    } else {
                        skipCountdown = SKIP_LIMIT;
                    }

                    if (disposeBodies) {
                        r.disposeBody();
                    }
                    continue;
                }

                // Stored so the age comparison above measures against this commit's time.
                if (pass) {
                    lastReturned = r;
                    return r;
                }

                if (disposeBodies) {
                    r.disposeBody();
                }
            }
        } catch (StopWalkException e) {
            // Any StopWalkException from this loop, the filter or parsing empties the queue, so
            // later calls return null at once.
            pending.clear();
            return null;
        }
    }

    static {
        // Sentinel that is newer than any real commit
        ZERO_TIME_COMMIT.commitTime = Integer.MAX_VALUE;
    }

    /**
     * The flags always include PARSED_FLAG on top of the constructor's base flags.
     */
    @Override
    public int getFlags() {
        return baseFlags | PARSED_FLAG;
    }
}
