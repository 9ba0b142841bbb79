/*
 * Walks commits from a depth-annotated start set and returns them in order, stopping at a depth
 * limit, a cutoff commit time and the ancestors of excluded commits. The constructor drains the
 * wrapped walk into a pending queue and flags every ancestor of each deepen-not id. next then pops
 * pending commits, assigns each unseen parent its child's depth plus one, and queues the parent or
 * marks its child as a boundary. Parents of unshallowed or reinteresting commits are flagged
 * reinteresting so they can be returned again.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.DepthWalk;
import org.eclipse.jgit.revwalk.RevCommit;

public class DepthFilteredRevWalk
        extends RevWalkBase {
    /**
     * Pending commits in walk order; next both reads from it and appends newly reached parents.
     */
    private final CommitQueue pending = new CommitQueue(firstParent);
    private final ClientContext walk;
    private final int depth;
    private final int deepenSince;
    private final WalkFlag unshallowFlag;
    private final WalkFlag reinterestingFlag;
    private final WalkFlag deepenNotFlag;

    public DepthFilteredRevWalk(DepthWalk depthwalk, RevWalkBase revwalkbase)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super(revwalkbase.firstParent);
        walk = (ClientContext) depthwalk;
        depth = depthwalk.getDepth();
        deepenSince = depthwalk.getDeepenSince();
        unshallowFlag = depthwalk.getUnshallowFlag();
        reinterestingFlag = depthwalk.getReinterestingFlag();
        deepenNotFlag = depthwalk.getDeepenNotFlag();
        revwalkbase.setFilter(pending);
        CommitQueue commitqueue = new CommitQueue();

        // unshallowed commits are collected apart and then put in front of the pending ones
        RevCommit commit;
        // Only depth-0 start commits and unshallowed commits are kept; any other commit from the
        // wrapped walk is dropped here.
        while ((commit = revwalkbase.next()) != null) {
            if (commit.has(unshallowFlag)) {
                commitqueue.add(commit);
                continue;
            }
            if (((DepthWalk.Commit) commit).getDepth() == 0) {
                pending.add(commit);
            }
        }
        RevCommit revcommit;
        while ((revcommit = commitqueue.next()) != null) {
            pending.addFirst(revcommit);
        }

        // mark everything reachable from the deepen-not commits
        for (ObjectId objectid : depthwalk.getDeepenNots()) {
            RevCommit start;
            try {
                start = walk.parseCommit(objectid);
            } catch (IncorrectObjectTypeException incorrectobjecttypeexception) {
                continue;
            }
            commitqueue = new CommitQueue();
            commitqueue.add(start);
            // Checking the flag before expanding means an ancestor shared by merges or by several
            // deepen-not commits is expanded only once, which also ends the loop. Ids that are not
            // commits are skipped.
            while ((revcommit = commitqueue.next()) != null) {
                if (!revcommit.has(deepenNotFlag)) {
                    walk.parseHeaders(revcommit);
                    revcommit.add(deepenNotFlag);
                    for (RevCommit parent : revcommit.getParents()) {
                        commitqueue.add(parent);
                    }
                }
            }

        }
    }

    @Override
    public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        for (DepthWalk.Commit commit = (DepthWalk.Commit) pending.next();
                commit != null; commit = (DepthWalk.Commit) pending.next()) {
            // Headers are parsed first when flag bit 1 is clear, since commit time and parents are
            // read right after.
            if ((commit.flags & 1) == 0) {
                commit.parseHeaders(walk);
            }
            // A commit older than the cutoff, or reachable from a deepen-not commit, is dropped
            // entirely: it is not returned and its parents are not visited.
            if (commit.getCommitTime() >= deepenSince &&
                    !commit.has(deepenNotFlag)) {
                int i = commit.depth + 1;
                // With firstParent set, only parent 0 is considered.
                for (int j = 0; j < commit.parents.length && (!firstParent || j <= 0); j++) {
                    RevCommit revcommit = commit.parents[j];
                    DepthWalk.Commit parent = (DepthWalk.Commit) revcommit;
                    // Depth -1 marks a parent not reached yet, so only the first child to reach it
                    // sets its depth. With depth 1, a root at 0 gives its parent depth 1, which is
                    // queued; that parent's own parent gets 2, which is over the limit, so it is
                    // not queued and its child becomes a boundary.
                    if (parent.depth == -1) {
                        boolean tooOld = false;
                        // A cutoff of 0 skips the time check, so no parent is parsed early for it.
                        if (deepenSince != 0) {
                            if ((revcommit.flags & 1) == 0) {
                                revcommit.parseHeaders(walk);
                            }
                            if (revcommit.getCommitTime() < deepenSince) {
                                tooOld = true;
                            }
                        }
                        parent.depth = i;
                        if (i > depth || tooOld || revcommit.has(deepenNotFlag)) {
                            parent.makesChildBoundary = true;
                        } else {
                            pending.add(revcommit);
                        }
                    }
                    if (parent.makesChildBoundary) {
                        commit.isBoundary = true;
                    }
                    // parents of unshallowed or reinteresting commits become interesting again
                    if (commit.has(unshallowFlag) || commit.has(reinterestingFlag)) {
                        revcommit.add(reinterestingFlag);
                        // ANDing with -5 clears the bit of value 4, which the interesting test
                        // below reads.
                        revcommit.flags &= -5;
                    }
                }

                // a commit with bit 4 set is only produced when it is unshallowed
                boolean interesting = (commit.flags & 4) == 0 || commit.has(unshallowFlag);
                boolean recentEnough = commit.getCommitTime() >= deepenSince;
                if (recentEnough && interesting) {
                    return commit;
                }
            }
        }
        // Null once pending is empty.
        return null;
    }

    @Override
    public void setFilter(RevFilter revfilter) {
        pending.setFilter(revfilter);
    }

    @Override
    public int getFlags() {
        // Adds the 0x10 bit to the pending queue's own flags.
        return pending.getFlags() | 0x10;
    }
}
