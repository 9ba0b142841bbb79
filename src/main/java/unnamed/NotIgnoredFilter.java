/*
 * Tree-walk filter for JGit that keeps an entry unless the working-tree iterator at a fixed tree
 * index says otherwise through O〇〇8〇fmxt(). It does not recurse, and it holds no state that
 * changes.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public class NotIgnoredFilter extends sa2 {
    private final int treeIndex;

    public NotIgnoredFilter(int idx) {
        this.treeIndex = idx;
    }

    @Override
    public String toString() {
        return "NotIgnored(" + this.treeIndex + ")";
    }

    @Override
    public boolean include(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // When the walk has no working-tree iterator at that index, the entry is kept.
        WorkingTreeIterator workingTreeIterator = walker.getTree(this.treeIndex, WorkingTreeIterator.class);
        return workingTreeIterator == null || !workingTreeIterator.O〇〇8〇fmxt();
    }

    @Override
    public sa2 clone() {
        // Returning the same object works because the only field is final and does not change
        // during a walk.
        return this;
    }

    @Override
    public boolean isRecursive() {
        return false;
    }
}
