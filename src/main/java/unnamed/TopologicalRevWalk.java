/*
 * Produces commits so that no parent comes out before all of its children seen in the source walk.
 * The constructor drains the whole source, raising each parent's inDegree once per child and
 * marking each seen commit with ORDER_FLAG. next returns only commits whose inDegree is zero, and
 * pushes a parent to the front of the queue once its last child has been emitted. With
 * firstParentOnly set, only the first parent is counted.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class TopologicalRevWalk extends RevWalkBase {
    private final int extraFlags;
    private final CommitQueue pending;
    private static final int ORDER_FLAG = 64;

    public TopologicalRevWalk(RevWalkBase source) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super(source.firstParentOnly);
        this.pending = new CommitQueue(firstParentOnly);
        this.extraFlags = source.getExtraFlags() | 8;
        source.addPendingTo(this.pending);
        // Drain the source, counting for each parent how many children must come out before it.
        while(true) {
            RevCommit commit = source.next();
            if(commit == null) {
                break;
            }

            // A commit delivered twice by the source counts its parents only the first time, so
            // inDegree equals the number of distinct children.
            if((commit.flags & ORDER_FLAG) == 0) {
                RevCommit[] parents = commit.parents;
                int parentCount = parents.length;
                int i;
                for(i = 0; i < parentCount; ++i) {
                    RevCommit parent = parents[i];
                    ++parent.inDegree;
                    if(this.firstParentOnly) {
                        break;
                    }
                }
            }

            commit.flags = (commit.flags | ORDER_FLAG);
            this.pending.add(commit);
        }
    }

    @Override
    public void addPendingTo(p12 filter) {
        filter.addPendingTo(pending);
    }

    @Override
    public int getExtraFlags() {
        return this.extraFlags;
    }

    @Override
    public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        while(true) {
            RevCommit commit = this.pending.next();
            if(commit == null) {
                return null;
            }

            // Commits still waiting on children are skipped; they return once their last child
            // pushes them. Entries without ORDER_FLAG were already emitted.
            if(commit.inDegree > 0 || (commit.flags & ORDER_FLAG) == 0) {
                continue;
            }

            RevCommit[] parents = commit.parents;
            int parentCount = parents.length;
            int i;
            for(i = 0; i < parentCount; ++i) {
                RevCommit parent = parents[i];
                --parent.inDegree;
                if(parent.inDegree == 0 && (parent.flags & ORDER_FLAG) != 0) {
                    this.pending.push(parent);
                }

                if(this.firstParentOnly) {
                    break;
                }
            }

            // Clearing ORDER_FLAG (bit 64) makes any later duplicate queue entry of this commit be
            // skipped.
            commit.flags &= -65;
            return commit;
        }
    }
}
