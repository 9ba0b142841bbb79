/*
 * Tree-walk filter that drops paths whose index entry, in the tree at the given position, has the
 * skip-worktree flag set.
 */
package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;

public class SkipWorkTreeFilter extends TreeFilter {

	private final int treeIndex;

	public SkipWorkTreeFilter(final int nth) {
		treeIndex = nth;
	}

	@Override
	public String toString() {
		return "SkipWorkTree(" + treeIndex + ")";
	}

	@Override
	public boolean include(final TreeWalk walker) {
		final DirCacheEntryHolder i = walker.getTree(treeIndex, DirCacheEntryHolder.class);
		// No index-backed iterator at that position, so the path is kept.
		if (i == null)
			return true;

		final DirCacheEntry ce = i.getDirCacheEntry();

		return ce == null || !ce.isSkipWorkTree();
	}

	@Override
	public TreeFilter clone() {
		// The only field is final, so one instance can be shared instead of copied.
		return this;
	}

	@Override
	public boolean shouldBeRecursive() {
		return false;
	}
}
