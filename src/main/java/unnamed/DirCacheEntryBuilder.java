/*
 * Collects index entries, sorts them by path and stage, and then writes them out. Entries come
 * from single adds, from a parsed tree, or from ranges of the cache. Each added entry is appended
 * to the shared entries array and counted by count. The sorted flag records whether the entries
 * are still known to be in order, so populate sorts them only when needed. An entry with the same
 * path and stage as another, or stage 0 beside another stage of that path, raises
 * IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.dircache.DirCache;

public class DirCacheEntryBuilder extends BaseIndexEditor {

    /**
     * Order checks in checkOrder run only while this is true, and only sortEntries sets it to
     * true.
     */
    private boolean sorted;

    public DirCacheEntryBuilder(DirCache dc, int estimatedSize) {
        super(dc, estimatedSize);
    }

    /**
     * Compares the new entry only with the last stored one. A higher path or a lower stage after
     * the same path marks the list unsorted instead of failing, so populate sorts it later.
     */
    private void checkOrder(final IndexEntry newEntry) {
        if (sorted && 0 < count) {
            final IndexEntry lastEntry = entries[count - 1];
            final int cmp = DirCache.〇o0〇o0fmxt(lastEntry, newEntry);
            if (cmp > 0) {
                sorted = false;
            } else if (cmp == 0) {
                int lastStage = lastEntry.getRawMode();
                int curStage = newEntry.getRawMode();
                if (lastStage == curStage) {
                    final String m = SettingsHolder.getInstance().duplicateEntryMessage;
                    throw invalidEntry(newEntry, m);
                }
                // Stage 0 cannot share a path with stages 1 to 3, for example 0 then 2.
                if (lastStage == 0 || curStage == 0) {
                    final String m = SettingsHolder.getInstance().invalidEntryMessage;
                    throw invalidEntry(newEntry, m);
                }
                if (lastStage > curStage) {
                    sorted = false;
                }
            }
        }
    }

    private static IllegalStateException invalidEntry(IndexEntry newEntry,
                                                     String message) {
        return new IllegalStateException(String.format("%s: %d %s", message,
                newEntry.getRawMode(), newEntry.getPathString()));
    }

    private static TreeParser enterSubtree(TreeParser walk,
                                           ObjectReaderBase reader) throws IOException {
        TreeParser sub = walk.createSubtree(reader);
        // If the subtree parser is already done, this steps on from it with nextEntry.
        return sub.isEntryDone() ? sub.nextEntry() : sub;
    }

    // Mode type bits 040000 mark a tree entry.
    private static boolean isSubtree(TreeParser walk) {
        // Example: 040000 is 0x4000, which is 16384, so it matches; 0100644 masked with 0xf000
        // gives 0x8000, so it does not.
        return (walk.getEntryMode() & 0xf000) == 16384;
    }

    private static TreeParser createWalker(byte[] rawTreeIter,
                                           ObjectReaderBase reader, ObjectRef readTree) throws IOException {
        return new TreeParser(rawTreeIter, reader, readTree);
    }

    /**
     * Sorts only the first count slots. After sorting, equal paths sit next to each other, so one
     * pass over neighbouring pairs finds every duplicate or stage-0 clash.
     */
    private void sortEntries() {
        Arrays.sort(entries, 0, count, DirCache.〇oOfmxt);
        for (int i = 1; i < count; i++) {
            final IndexEntry a = entries[i - 1];
            final IndexEntry b = entries[i];
            if (DirCache.〇o0〇o0fmxt(a, b) == 0) {
                int aStage = a.getRawMode();
                int bStage = b.getRawMode();
                if (aStage == bStage) {
                    final String m = SettingsHolder.getInstance().duplicateEntryMessage;
                    throw invalidEntry(b, m);
                }
                if (aStage == 0 || bStage == 0) {
                    final String m = SettingsHolder.getInstance().invalidEntryMessage;
                    throw invalidEntry(b, m);
                }
            }
        }
        sorted = true;
    }

    private static IndexEntry createEntry(final int stage, final TreeParser walk) {
        byte[] tmp = walk.getPathBuffer();
        // The path buffer can be longer than the path, so only bytes up to getPathEnd are copied
        // into the entry.
        byte[] buf = new byte[walk.getPathEnd()];
        System.arraycopy(tmp, 0, buf, 0, buf.length);
        IndexEntry e = new IndexEntry(buf, stage);
        e.setFileMode(walk.getEntryMode());
        e.setObjectId(walk.getRawId(), walk.getEntryModeBits());
        return e;
    }


    public void addEntry(IndexEntry newEntry) {
        // A zero-length path is rejected before any order check, and the entry is not stored.
        if (newEntry.getPathLength() == 0) {
            final String m = SettingsHolder.getInstance().emptyPathMessage;
            throw new IllegalArgumentException(
                    MessageFormat.format(m, newEntry.getPathString()));
        }
        checkOrder(newEntry);
        addEntryUnchecked(newEntry);
    }


    public void addTree(final byte[] prefix, final int stage,
                        final ObjectReaderBase reader, final ObjectRef readTree) throws IOException {
        TreeParser walk = createWalker(prefix, reader, readTree);
        // Only the first added entry needs an order check against existing ones.
        while (!walk.isEntryDone()) {
            // Tree entries are not stored. The walk descends into them and carries on with their
            // contents.
            if (isSubtree(walk)) {
                walk = enterSubtree(walk, reader);
                continue;
            }
            IndexEntry newEntry = createEntry(stage, walk);
            checkOrder(newEntry);
            addEntryUnchecked(newEntry);
            walk = walk.nextEntry();
            // Leaves after one stored entry, so the rest of the tree is added without checks.
            break;
        }
        while (!walk.isEntryDone()) {
            if (isSubtree(walk)) {
                walk = enterSubtree(walk, reader);
                continue;
            }
            addEntryUnchecked(createEntry(stage, walk));
            walk = walk.nextEntry();
        }
    }

    public void addFromCache(final int pos, final int cnt) {
        // Only the first entry of the range is checked against the last stored entry, and then cnt
        // entries from pos are copied.
        final IndexEntry e = cache.o0o8〇fmxt(pos);
        checkOrder(e);
        copyEntries(pos, cnt);
    }

    @Override
    public void populate() {
        if (!sorted) {
            sortEntries();
        }

        finish();
    }
}
