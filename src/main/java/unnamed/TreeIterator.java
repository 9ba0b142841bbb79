package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * Iterates over the entries of a tree, keeping the current entry's path in a
 * byte buffer that is shared with its parent iterators.
 */
public abstract class TreeIterator {

    /**
     * Minimum number of bytes allocated for the path buffer.
     */
    public static final int MIN_BUFFER_SIZE = 128;

    /**
     * A zero-filled object id buffer.
     */
    public static final byte[] EMPTY_ID_BYTES = new byte[20];

    /**
     * Iterator of the enclosing tree; null for a root iterator.
     */
    public final TreeIterator parent;

    /**
     * Current entry's mode bits.
     */
    public int mode;

    /**
     * Compared by identity when looking for the common path prefix of two
     * iterators.
     */
    public TreeIterator sibling;

    /**
     * Offset in {@link #pathBuffer} where the current entry's name starts.
     */
    public final int nameStart;

    /**
     * Buffer to accumulate the complete path name.
     * <p>
     * Using a byte[] and not a String to avoid the need to perform character set
     * encoding conversions during entry decoding or when comparing the result
     * against the path limit.
     */
    public byte[] pathBuffer;

    /**
     * Length of the path in {@link #pathBuffer}, in bytes.
     */
    public int pathEnd;

    public int entryOffset;

    public AttributeBundle reader;

    /**
     * Create an iterator with no parent and an empty path.
     */
    public TreeIterator() {
        parent = null;
        pathBuffer = new byte[MIN_BUFFER_SIZE];
        nameStart = 0;
    }

    /**
     * Create an iterator with no parent whose path starts with the given prefix.
     * A trailing '/' is appended to the prefix if it has none.
     *
     * @param prefix path prefix; may be null or empty.
     */
    public TreeIterator(String prefix) {
        parent = null;
        if (prefix != null && prefix.length() > 0) {
            final ByteBuffer b = StandardCharsets.UTF_8.encode(CharBuffer.wrap(prefix));
            pathEnd = b.limit();
            pathBuffer = new byte[Math.max(MIN_BUFFER_SIZE, pathEnd + 1)];
            b.get(pathBuffer, 0, pathEnd);
            if (pathBuffer[pathEnd - 1] != '/') {
                pathBuffer[pathEnd++] = '/';
            }
            nameStart = pathEnd;
        } else {
            pathBuffer = new byte[MIN_BUFFER_SIZE];
            nameStart = 0;
        }
    }

    /**
     * Create an iterator with no parent whose path starts with the given prefix
     * bytes. A trailing '/' is appended to the prefix if it has none.
     *
     * @param prefix path prefix; may be null or empty.
     */
    public TreeIterator(byte[] prefix) {
        parent = null;
        if (prefix != null && prefix.length > 0) {
            pathEnd = prefix.length;
            pathBuffer = new byte[Math.max(MIN_BUFFER_SIZE, pathEnd + 1)];
            System.arraycopy(prefix, 0, pathBuffer, 0, pathEnd);
            if (pathBuffer[pathEnd - 1] != '/') {
                pathBuffer[pathEnd++] = '/';
            }
            nameStart = pathEnd;
        } else {
            pathBuffer = new byte[MIN_BUFFER_SIZE];
            nameStart = 0;
        }
    }

    /**
     * Construct a walk for a subtree of an existing walk.
     * <p>
     * The path buffer is shared with {@code p}, and a '/' is written right after
     * the path of {@code p}.
     *
     * @param p a walk representing prefix directories.
     */
    public TreeIterator(TreeIterator p) {
        parent = p;
        pathBuffer = p.pathBuffer;
        nameStart = p.pathEnd + 1;
        if (nameStart > pathBuffer.length) {
            expandBuffer(p.pathEnd);
        }
        pathBuffer[nameStart - 1] = '/';
    }

    /**
     * Construct a walk for a subtree of an existing walk.
     *
     * @param p        a walk representing prefix directories.
     * @param path     the remaining buffer containing the name portion.
     * @param nameStart offset of the name start in path.
     */
    public TreeIterator(TreeIterator p, byte[] path, int nameStart) {
        parent = p;
        pathBuffer = path;
        this.nameStart = nameStart;
    }

    private static int commonPrefixLength(TreeIterator a, TreeIterator b) {
        for (; ; ) {
            final TreeIterator ap = a.parent;
            final TreeIterator bp = b.parent;
            if (ap == null || bp == null) {
                return 0;
            }
            if (ap.sibling == bp.sibling) {
                return a.nameStart;
            }
            a = ap;
            b = bp;
        }
    }

    /**
     * Does this entry refer to a tree?
     *
     * @return true if this entry refers to a tree.
     */
    public abstract boolean isDirectory();

    /**
     * Compare the raw object ids of the current entries of both iterators.
     *
     * @param p iterator of another tree.
     * @return true if both raw ids are equal; false otherwise.
     */
    public boolean hasSameId(TreeIterator p) {
        return ObjectId.equals(getRawId(), getEntryModeBits(), p.getRawId(), p.getEntryModeBits());
    }

    /**
     * Returns entry path length. This size refers to
     * <code>pathBuffer[0 .. pathEnd - 1]</code>.
     *
     * @return number of bytes in the entry's path.
     */
    public int getPathEnd() {
        return pathEnd;
    }

    /**
     * @return the buffer holding the current entry's path.
     */
    public byte[] getPathBuffer() {
        return pathBuffer;
    }

    /**
     * Compare the path of this entry to the path of another iterator's current
     * entry, using the mode of {@code p}.
     *
     * @param p other tree iterator.
     * @return negative if this path is 'less' than <code>p</code>'s path;
     * positive if this path is 'after' <code>p</code>'s path; 0 if the
     * two paths are the same.
     */
    public int compareTo(TreeIterator p) {
        return compareWithMode(p, p.mode);
    }

    /**
     * Return the length of the current entry's name.
     *
     * @return name length
     */
    public int getPathLength() {
        return pathEnd - nameStart;
    }

    /**
     * Hash the last 16 bytes of the path into an integer value, skipping spaces.
     *
     * @return a 32 bit hash value.
     */
    public int computeNameHash() {
        int hash = 0;
        for (int i = Math.max(0, pathEnd - 16); i < pathEnd; i++) {
            final byte c = pathBuffer[i];
            if (c != ' ') {
                hash = (hash >>> 2) + (c << 24);
            }
        }
        return hash;
    }

    /**
     * Moves this iterator to the next path entry.
     *
     * @throws org.eclipse.jgit.errors.CorruptObjectException the tree being iterated
     *                                    is corrupt.
     */
    public void stepForward() throws CorruptObjectException {
        next(1);
    }

    /**
     * Start of the name within {@link #pathBuffer}.
     *
     * @return the offset for the start of the name.
     */
    public int getNameStart() {
        return nameStart;
    }

    /**
     * @return ObjectId for the current entry.
     */
    public ObjectId getObjectId() {
        return ObjectId.fromRaw(getRawId(), getEntryModeBits());
    }

    /**
     * Compare the path of this entry to another entry's path.
     *
     * @param p       the other iterator to compare paths with.
     * @param pCurrentMode the mode to use for {@code p}, see {@link #mode}.
     * @return &lt;0 if our path sorts before <code>p</code>; 0 if the two paths
     * are the same; &gt;0 if this path sorts after <code>p</code>.
     */
    public int compareWithMode(TreeIterator p, int pCurrentMode) {
        final int pLen = commonPrefixLength(this, p);
        return compareName(p.pathBuffer, pLen, p.pathEnd, pCurrentMode, pLen);
    }

    private int compareName(byte[] buf, int pos, int end, int bMode, int cPos) {
        return TreeNameComparator.compare(pathBuffer, cPos, pathEnd, mode, buf, pos, end, bMode);
    }

    /**
     * Get the logical file mode.
     *
     * @return file mode of the current entry.
     */
    public FileMode getEntryMode() {
        return FileMode.fromBits(mode);
    }

    /**
     * @return the raw mode bits of the current entry.
     */
    public int getMode() {
        return mode;
    }

    @Override
    public String toString() {
        final StringBuilder r = new StringBuilder();
        r.append(getClass().getSimpleName());
        r.append("[");
        r.append(getPathString());
        r.append("]");
        return r.toString();
    }

    /**
     * Get the current entry's path.
     *
     * @return the path of the current entry, as a String.
     */
    public String getPathString() {
        return TreeWalk.Ooofmxt(this);
    }

    /**
     * Ensure the internal {@link #pathBuffer} is at least {@code sz} bytes long.
     * <p>
     * The buffer size is doubled until it is large enough, and the first
     * {@code ph} bytes of the old buffer are kept.
     *
     * @param sz new minimum size.
     * @param ph number of bytes to copy from the old buffer.
     */
    public void ensureCapacity(int sz, int ph) {
        if (pathBuffer.length < sz) {
            int n = pathBuffer.length;
            while (n < sz && n > 0) {
                n <<= 1;
            }
            growBuffer(n, ph);
        }
    }

    /**
     * Copy the current entry's name to a byte buffer.
     *
     * @param os   the buffer the name should be copied to.
     * @param nPos the position within <code>os</code> to begin copying the name.
     */
    public void copyPathTo(byte[] os, int nPos) {
        System.arraycopy(pathBuffer, nameStart, os, nPos, pathEnd - nameStart);
    }

    /**
     * Create the iterator for the current subtree.
     *
     * @param repo     the reader used to load the subtree.
     * @param idBuffer not used by this implementation.
     * @return iterator over the subtree.
     * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException the entry does not refer to a tree.
     * @throws java.io.IOException                    reading the subtree failed.
     */
    public TreeIterator enterSubtree(ObjectReaderBase repo, IdBuffer idBuffer) throws IncorrectObjectTypeException, IOException {
        return createSubtree(repo);
    }

    /**
     * Create a new iterator for the current subtree
     *
     * @param repo object reader to create iterator
     * @return the new subtree iterator
     * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException
     * @throws java.io.IOException
     */
    public abstract TreeIterator createSubtree(ObjectReaderBase repo) throws IncorrectObjectTypeException, IOException;

    /**
     * Create an empty iterator below this one.
     *
     * @return empty iterator.
     */
    public EmptyTreeIterator createIterator() {
        return new EmptyTreeIterator(this);
    }

    /**
     * Obtain the buffer holding the raw object id of the current entry; the id
     * starts at {@link #getEntryModeBits()}.
     *
     * @return the raw id buffer; do not modify the returned array.
     */
    public abstract byte[] getRawId();

    /**
     * @return offset of the current entry's id within {@link #getRawId()}.
     */
    public abstract int getEntryModeBits();

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void reset() {
    }

    /**
     * Moves the entry pointer forward by the given number of entries.
     *
     * @param delta number of entries to move.
     * @throws org.eclipse.jgit.errors.CorruptObjectException the tree being iterated
     *                                    is corrupt.
     */
    public abstract void next(int delta) throws CorruptObjectException;

    /**
     * Skip the given number of entries.
     *
     * @param delta number of entries to skip.
     * @throws org.eclipse.jgit.errors.CorruptObjectException the tree being iterated
     *                                    is corrupt.
     */
    public abstract void skipEntries(int delta) throws CorruptObjectException;

    /**
     * Skip entries until {@link #isEof()} returns true.
     *
     * @throws org.eclipse.jgit.errors.CorruptObjectException the tree being iterated
     *                                    is corrupt.
     */
    public void skipUntilEof() throws CorruptObjectException {
        while (!isEof()) {
            skipEntries(1);
        }
    }

    /**
     * @return true if there is no current entry to compare against.
     */
    public abstract boolean isEntryDone();

    /**
     * Has this iterator arrived at EOF?
     *
     * @return true if iterator is at EOF; false otherwise.
     */
    public abstract boolean isEof();

    /**
     * @return true if the current entry is skipped; false by default.
     */
    public boolean isSkipped() {
        return false;
    }

    /**
     * @return true if the iterated tree is modified; false by default.
     */
    public boolean isModified() {
        return false;
    }

    /**
     * Grow the path buffer and hand the new buffer to this iterator and to every
     * parent that shared the old one.
     *
     * @param newSize new buffer size
     * @param copyLen bytes to copy from old buffer
     */
    private void growBuffer(int newSize, int copyLen) {
        final byte[] b = new byte[newSize];
        System.arraycopy(pathBuffer, 0, b, 0, copyLen);
        final byte[] o = pathBuffer;

        TreeIterator p = this;
        do {
            if (p.pathBuffer == o) {
                p.pathBuffer = b;
            }
            p = p.parent;
        } while (p != null && p.pathBuffer == o);
    }

    /**
     * Expand the path buffer to be 100% larger than its current size
     *
     * @param copyLen used part of the buffer
     */
    public void expandBuffer(int copyLen) {
        growBuffer(pathBuffer.length << 1, copyLen);
    }

    /**
     * Compare the path of the current entry, from the start of the buffer, to a
     * given name.
     *
     * @param name     the name to compare with.
     * @param nameOff  position of the first byte to compare within {@code name}.
     * @param nameLen  end of the bytes to compare within {@code name}.
     * @param nameMode mode of {@code name}.
     * @return negative, 0, or positive, as per normal Java contract.
     */

    public int matchName(byte[] name, int nameOff, int nameLen, int nameMode) {
        final int cameOff = 0;
        return compareName(name, nameOff, nameLen, nameMode, cameOff);
    }

    /**
     * Copy the raw object id of the current entry into the given buffer.
     *
     * @param out buffer that receives the id.
     */
    public void copyObjectIdTo(IdBuffer out) {
        out.fromRaw(getRawId(), getEntryModeBits());
    }

    /**
     * Search forward for an entry whose name equals the given string.
     *
     * @param toMatch     name to look for.
     * @return true if an entry with that name was found.
     * @throws  org.eclipse.jgit.errors.CorruptObjectException the tree being iterated is corrupt.
     */
    public boolean matchesPath(String toMatch) throws CorruptObjectException {
        final byte[] e = DigestFactory.encode(toMatch);
        return matchesRawPath(e);
    }

    /**
     * Search forward for an entry whose name equals the given bytes, stopping at
     * the first entry that sorts after them.
     *
     * @param e     name to look for.
     * @return true if an entry with that name was found.
     * @throws  org.eclipse.jgit.errors.CorruptObjectException the tree being iterated is corrupt.
     */
    public boolean matchesRawPath(byte[] e) throws CorruptObjectException {
        while (!isEntryDone()) {
            final int r;

            final int cPos = nameStart;
            r = compareName(e, 0, e.length, 0, cPos);

            if (r == 0) {
                return true;
            } else if (r > 0) {
                return false;
            }
            next(1);
        }
        return false;
    }
}
