/*
 * A TreeWalk filter that includes every entry when only one tree is walked, and otherwise includes
 * a path when any later tree differs from tree 0 in raw mode or object id, after first comparing
 * an rl1 entry flag when both trees are sl1 iterators. INSTANCE is shared and clone returns it, so
 * the filter holds no per-walk state.
 */
package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * 检查其余各树的条目是否与第一棵树一致的过滤器，存在差异时包含该路径。
 */
public final class InterIndexDiffFilter extends sa2 {
    private static final int BASE_TREE = 0;
    public static final sa2 INSTANCE = new InterIndexDiffFilter();

    @Override
    public boolean 〇Ooofmxt(TreeWalk walker) {
        final int n = walker.getTreeCount();
        if (n == 1) {
            return true;
        }

        final int m0 = walker.getRawMode(0);
        for (int i = 1; i < n; i++) {
            sl1 cacheIterator = walker.getTree(0, sl1.class);
            sl1 indexIterator = walker.getTree(i, sl1.class);
            if (cacheIterator != null && indexIterator != null) {
                rl1 cacheEntry = cacheIterator.o〇0〇OoOfmxt();
                rl1 indexEntry = indexIterator.o〇0〇OoOfmxt();
                if (cacheEntry != null && indexEntry != null) {
                    // Differing flags include the path; if both entries have the flag set, the
                    // path is excluded at once without checking mode, id or the remaining trees.
                    if (cacheEntry.o〇0〇8o〇fmxt() != indexEntry.o〇0〇8o〇fmxt()) {
                        return true;
                    }
                    if (cacheEntry.o〇0〇8o〇fmxt()) {
                        return false;
                    }
                }
            }
            // 模式或对象ID与第一棵树不同即视为差异
            if (walker.getRawMode(i) != m0 || !walker.idEqual(i, 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean 〇oOfmxt() {
        return false;
    }

    @Override
    public sa2 clone() {
        return this;
    }

    @Override
    public String toString() {
        return "INTERINDEX_DIFF";
    }
}
