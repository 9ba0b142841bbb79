package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jgit.dircache.DirCache;

/**
 * Applies sorted path edits to an existing {@link DirCache}, keeping the
 * unchanged ranges of entries in bulk.
 */
public class DirCacheEditor extends DirCacheBuilder {
    public abstract static class PathEdit {
        /**
         * The path this edit modifies.
         */
        public final byte[] pathBytes;

        public boolean recursive = true;


        /**
         * Create a new update command by path name.
         *
         * @param entryPath the path of the file within the repository.
         */
        public PathEdit(final String entryPath) {
            this(DigestFactory.encode(entryPath));
        }

        /**
         * Create a new update command by path name.
         *
         * @param entryPath path name
         */
        public PathEdit(final byte[] entryPath) {
            pathBytes = entryPath;
        }

        public PathEdit(final DirCacheEntry ent) {
            pathBytes = ent.path;
        }

        /**
         * Apply the update to the current entry.
         *
         * @param ent the entry being modified.
         */
        public abstract void apply(DirCacheEntry ent);

        @Override
        public String toString() {
            final String p = DirCacheEntry.decodePath(pathBytes);
            return getClass().getSimpleName() + '[' + p + ']';
        }

        public PathEdit setRecursive(final boolean recursive) {
            this.recursive = recursive;
            return this;
        }
    }

    public static final class FileEntry extends PathEdit {
        public FileEntry(final String entryPath) {
            super(entryPath);
        }

        public FileEntry(final DirCacheEntry ent) {
            super(ent);
        }

        @Override
        public void apply(DirCacheEntry ent) {
            throw new UnsupportedOperationException(SettingsHolder.getInstance().readOnlyMessage);
        }
    }

    public static final class DirectoryEntry extends PathEdit {
        public DirectoryEntry(final String entryPath) {
            super(entryPath.isEmpty() || entryPath.charAt(entryPath.length() - 1) == '/'
                    ? entryPath : entryPath + '/');
        }

        public DirectoryEntry(byte[] entryPath) {
            super(appendSlash(entryPath));
        }

        private static byte[] appendSlash(byte[] path) {
            int len = path.length;
            if (len <= 0 || path[len - 1] == '/') {
                return path;
            }
            byte[] newPath = new byte[len + 1];
            System.arraycopy(path, 0, newPath, 0, len);
            newPath[len] = '/';
            return newPath;
        }

        @Override
        public void apply(DirCacheEntry ent) {
            throw new UnsupportedOperationException(SettingsHolder.getInstance().readOnlyMessage);
        }
    }

    private static final Comparator<PathEdit> ENTRY_ORDER = (a, b) ->
            DirCache.Oo0fmxt(a.pathBytes, a.pathBytes.length,
                    b.pathBytes, b.pathBytes.length);

    private int cursor;

    private final List<PathEdit> pathEdits;

    public DirCacheEditor(final DirCache cache, final int ecnt) {
        super(cache, ecnt);
        pathEdits = new ArrayList<>();
    }

    private int binarySearchEntry(final byte[] p, final int pLen) {
        int high = this.count;
        int low = 0;
        while (low < high) {
            final int mid = (low + high) >>> 1;
            final int score = DirCache.〇oOfmxt(p, pLen, entries[mid]);
            if (score < 0) {
                high = mid;
            } else if (score == 0) {
                int ret = mid;
                while (ret > 0 && DirCache.〇oOfmxt(p, pLen, entries[ret - 1]) == 0) {
                    ret--;
                }
                return ret;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    private int insertFileEntry(final DirCacheEntry ent, int i) {
        final byte[] p = ent.path;
        final int pLen = p.length;

        int slash = previousSlash(p, pLen);
        while (0 < slash) {
            final int prevPos = binarySearchEntry(p, slash);
            if (0 <= prevPos) {
                final int toMove = this.count - prevPos - 1;
                System.arraycopy(entries, prevPos + 1, entries, prevPos, toMove);
                this.count--;
                break;
            }

            final int oldSlash = -(prevPos + 1);
            if (oldSlash < this.count && isDirPrefix(entries[oldSlash], p, slash)) {
                break;
            }

            slash = previousSlash(p, slash);
        }


        final int cPos = cache.O〇〇〇ofmxt();
        if (cPos <= i) {
            return cPos;
        }

        final DirCacheEntry cEnt = cache.o0o8〇fmxt(i);
        // 16384 is the tree file mode
        if (PathComparator.compare(cEnt.path, 0, cEnt.path.length, 0, p, 0, pLen,
                16384) < 0) {
            // Queue removal of any entries under this path taken as a directory.
            addSortedEntry(new DirectoryEntry(p));
            return i;
        }

        while (i < cPos) {
            final DirCacheEntry surrCEnt = cache.o0o8〇fmxt(i);
            if (isDirPrefix(surrCEnt, p, pLen)) {
                i++;
            } else {
                return i;
            }
        }
        return i;
    }

    private static int previousSlash(byte[] p, int slash) {
        do {
            if (--slash <= 0) {
                return 0;
            }
        } while (p[slash] != '/');
        return slash;
    }

    private void addSortedEntry(final DirectoryEntry ent) {
        for (int toInsert = cursor; toInsert < pathEdits.size(); toInsert++) {
            final PathEdit cur = pathEdits.get(toInsert);
            final int cmp = ENTRY_ORDER.compare(ent, cur);
            if (cmp < 0) {
                // We are smaller than "toInsert" so we need to be right
                // before it in the edits.
                //
                pathEdits.add(toInsert, ent);
                return;
            }
            if (cmp == 0) {
                // We collide; someone has already made this insertion
                // and so we don't have to.
                //
                return;
            }
        }
        // We could not find a position to insert at. Add to tail.
        pathEdits.add(ent);
    }

    private static boolean isDirPrefix(final DirCacheEntry cEnt,
                                       final byte[] p, final int pLen) {
        return cEnt.path.length > pLen
                && cEnt.path[pLen] == '/'
                && PathTreeNode.startsWith(p, cEnt.path, pLen);
    }

    /**
     * Append one edit command to the list of commands to be applied.
     * <p>
     * Edit commands may be added in any order chosen by the application. They
     * are automatically rearranged by {@link #populate()} to ensure the entries
     * are sorted correctly in the final table.
     *
     * @param edit another edit command.
     */
    public void addEdit(final PathEdit edit) {
        pathEdits.add(edit);
    }

    @Override
    public boolean commit() throws IOException {
        if (pathEdits.isEmpty()) {
            cache.〇8o00〇fmxt();
            return true;
        }
        return super.commit();
    }

    @Override
    public void populate() {
        if (!pathEdits.isEmpty()) {
            applyEdits();
            finish();
        }
    }

    private void applyEdits() {
        Collections.sort(pathEdits, ENTRY_ORDER);
        cursor = 0;

        final DirCache cache = this.cache;
        final int cnt = cache.O〇〇〇ofmxt();
        int eIdx = 0;
        int eLen;
        while (cursor < pathEdits.size()) {
            final PathEdit e = pathEdits.get(cursor++);
            int cPos = cache.〇〇fmxt(eIdx, e.pathBytes, e.pathBytes.length);
            final boolean missing = cPos < 0;
            if (cPos < 0) {
                cPos = -(cPos + 1);
            }

            eLen = Math.min(cPos, cnt) - eIdx;
            if (eLen > 0) {
                keepRange(eIdx, eLen);
            }

            if (e instanceof FileEntry) {
                if (missing) {
                    // A request to delete the entry when it doesn't exist.
                    // permitted, but we have nothing to do.
                    eIdx = cPos;
                    continue;
                }
                eIdx = cache.〇o8OOoO0fmxt(cPos);
            } else if (e instanceof DirectoryEntry) {
                eIdx = cache.〇80ofmxt(e.pathBytes, e.pathBytes.length, cPos);
            } else if (missing) {
                final DirCacheEntry ins = new DirCacheEntry(e.pathBytes);
                e.apply(ins);
                if (ins.getMode() == 0) {
                    // Sanity test failed, we would create an illegal entry. Abort.
                    throw new IllegalArgumentException(MessageFormat.format(
                            SettingsHolder.getInstance().invalidPathFormat, ins.getPathString()));
                }

                eIdx = e.recursive ? insertFileEntry(ins, cPos) : cPos;

                this.add(ins);
            } else {
                eIdx = cache.〇o8OOoO0fmxt(cPos);

                if (eIdx > cPos + 1) {
                    final DirCacheEntry[] rawList = new DirCacheEntry[eIdx - cPos];

                    int m = 0;
                    while (cPos < eIdx) {
                        final DirCacheEntry existing = cache.o0o8〇fmxt(cPos);
                        e.apply(existing);

                        if (existing.getStage() == 0) {
                            this.add(existing);
                            m = 0;
                            break;
                        }

                        rawList[m] = existing;
                        cPos++;
                        m++;
                    }

                    for (int k = 0; k < m; k++) {
                        this.add(rawList[k]);
                    }
                } else {
                    // Apply the transformation to the single matching entry
                    // and add the entry to the temporary result table.
                    //
                    final DirCacheEntry existing = cache.o0o8〇fmxt(cPos);
                    e.apply(existing);
                    this.add(existing);
                }
            }
        }

        eLen = cnt - eIdx;
        if (eLen > 0) {
            keepRange(eIdx, eLen);
        }
    }
}
