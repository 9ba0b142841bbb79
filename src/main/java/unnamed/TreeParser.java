/*
 * Walks the raw bytes of a Git tree object one entry at a time and keeps the parsed mode, name and
 * id position of the current entry. reset loads a byte array and parses its first entry. advance
 * and nextEntry move forward, with nextEntry climbing to parent parsers when a tree runs out, and
 * skipEntries moves back. Subtrees are opened by loading the object for the current id into a new
 * parser built from this one. A tree's attributes come from its .gitattributes entry and are
 * loaded once, then cached in attributesNode.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;

public class TreeParser extends TreeIterator {
	private static final byte[] EMPTY = new byte[0];

	private static final byte[] ATTRIBUTES_PATH_BYTES = Constants.toBytes(".gitattributes");

	/**
	 * Offset in raw where the current entry starts; it equals raw.length once every entry is
	 * consumed.
	 */
	private int currentPtr;

	/**
	 * Offset just past the current entry's 20-byte id, which is where the next entry starts.
	 */
	private int entryEnd;

	private byte[] raw;

	/**
	 * Start of the entry before the current one, or -1 when unknown; it lets skipEntries(1) step
	 * back without rescanning.
	 */
	private int previousPtr;

    public TreeParser() {
        reset(EMPTY);
    }

    /**
     * Loads attribute rules from the stream of the object opened with type 3 and closes the stream
     * on both paths; an empty rule set is swapped for a fresh empty bundle.
     */
    private static AttributeBundle loadTree(ObjectReader reader, ObjectIdProvider treeId) throws IOException {
        AttributeBundle attrs = new AttributeBundle();
        InputStream in = reader.openObjectWithType(treeId, 3).openStream();
        try {
            attrs.load(in);
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (in != null) {
            in.close();
        }
        return attrs.getEntries().isEmpty() ? emptyTree() : attrs;
    }

    private AttributeBundle findAttributes(ObjectReader ctx) throws IOException {
        // A fresh parser over the same bytes leaves this parser's position untouched, and it sits
        // at the first entry when the path is compared.
        TreeParser p = new TreeParser();
        p.reset(this.raw);
        if (!p.matchesRawPath(ATTRIBUTES_PATH_BYTES)) {
            return emptyTree();
        }
        return loadTree(ctx, p.getObjectId());
    }

    private static AttributeBundle emptyTree() {
        return new AttributeBundle(Collections.emptyList());
    }

    // An entry is the mode in ASCII octal digits, a space, the NUL-terminated name and a 20-byte id.
    private void parseEntry() {
        int c;
        int ptr = this.currentPtr + 1;
        int mode = this.raw[this.currentPtr] - 48;
        int ptr2;
        while (true) {
            ptr2 = ptr + 1;
            c = this.raw[ptr];
            if (32 == c) {
                break;
            }
            // Builds the mode from ASCII octal digits: for "100644" the value runs 1, 8, 64, 518,
            // 4148, 33188, and the result is stored in entryOffset.
            mode = ((mode << 3) + c) - 48;
            ptr = ptr2;
        }
        this.entryOffset = mode;
        // Name bytes are copied into pathBuffer starting at nameStart, growing the buffer when
        // needed, and pathEnd marks where the name stops.
        int mode2 = this.nameStart;
        while (true) {
            int ptr3 = ptr2 + 1;
            byte b = this.raw[ptr2];
            if (b != 0) {
                if (mode2 >= this.pathBuffer.length) {
                    expandBuffer(mode2);
                }
                this.pathBuffer[mode2] = b;
                mode2++;
                ptr2 = ptr3;
            } else {
                this.pathEnd = mode2;
                // Skipping the NUL and the 20 id bytes gives the start of the next entry;
                // getEntryModeBits recovers the id offset as entryEnd - 20.
                this.entryEnd = ptr3 + 20;
                return;
            }
        }
    }

    public void reset(byte[] treeData) {
        // Cached attributes belong to the previous bytes, so they are dropped; empty data sets
        // entryEnd to 0 instead of parsing an entry.
        this.attributesNode = null;
        this.raw = treeData;
        this.previousPtr = -1;
        this.currentPtr = 0;
        if (isEntryDone()) {
            this.entryEnd = 0;
        } else {
            parseEntry();
        }
    }

    public void resetFromObject(ObjectReader reader, ObjectIdProvider preferredId) throws IncorrectObjectTypeException,
            IOException {
        reset(reader.openObjectWithType(preferredId, 2).getCachedBytes());
    }

    @Override
    public byte[] getRawId() {
        return this.raw;
    }

    /**
     * When this tree has no entries left, control moves to the parent, repeating up the chain. If
     * the root is exhausted too, its currentPtr is set to the end and the root is returned.
     * Otherwise the method returns whichever parser now holds the next entry, which may be an
     * ancestor.
     */
    public TreeParser nextEntry() {
        TreeParser p = this;
        int o;
        while (true) {
            o = p.entryEnd;
            if (o != p.raw.length) {
                break;
            }
            TreeIterator parent = p.parent;
            if (parent == null) {
                p.currentPtr = o;
                return p;
            }
            p = (TreeParser) parent;
        }
        p.previousPtr = p.currentPtr;
        p.currentPtr = o;
        p.parseEntry();
        return p;
    }

    @Override
    public TreeParser createSubtree(ObjectReader ctx) throws IncorrectObjectTypeException, IOException {
        return enterSubtree(ctx, new IdBuffer());
    }

    @Deprecated
    public TreeParser getParentTree() {
        return (TreeParser) this.parent;
    }

    @Override
    public boolean isEof() {
        // True while the parser sits at offset 0, the first entry; skipUntilEof relies on this.
        return this.currentPtr == 0;
    }

    @Override
    public void advance(int n) {
        // A single step reuses entryEnd, which is already known, so no scanning is needed.
        if (n == 1) {
            this.previousPtr = this.currentPtr;
            this.currentPtr = this.entryEnd;
            if (!isEntryDone()) {
                parseEntry();
                return;
            }
            return;
        }
        byte[] r = this.raw;
        int bufferSize = r.length;

        // Starting at entryEnd already counts one step, hence the decrement. For n = 3 the scan
        // begins at the next entry and skips two more, each by finding the name's NUL and jumping
        // 21 bytes.
        int currentBufferIdx = this.entryEnd;
        n--;
        while (n > 0 && currentBufferIdx != bufferSize) {
            this.previousPtr = currentBufferIdx;

            while (r[currentBufferIdx] != 0) {
                currentBufferIdx++;
            }

            n--;
            // skip the name terminator and the 20-byte id
            currentBufferIdx += 21;
        }


        // Running off the end with steps left over throws with the number of steps that were not
        // taken.
        if (n != 0) {
            throw new ArrayIndexOutOfBoundsException(n);
        }

        this.currentPtr = currentBufferIdx;
        if (!isEntryDone()) {
            parseEntry();
        }
    }

    /**
     * The first call loads the attributes and caches them, including an empty result, so they are
     * not re-read; null is returned when there are no rules.
     */
    public AttributeBundle getAttributesNode(ObjectReader ctx) throws IOException {
        AttributeBundle attributeBundle = this.attributesNode;
        if (attributeBundle == null) {
            attributeBundle = findAttributes(ctx);
            this.attributesNode = attributeBundle;
        }
        if (attributeBundle.getEntries().isEmpty()) {
            return null;
        }
        return this.attributesNode;
    }

    @Override
    public boolean isDirectory() {
        return true;
    }

    @Override
    public TreeParser enterSubtree(ObjectReader ctx, final IdBuffer child) throws IncorrectObjectTypeException,
            IOException {
        child.setId(getRawId(), getEntryModeBits());
        // Only a tree-mode entry can be entered; any other mode raises
        // IncorrectObjectTypeException naming the id and the expected type.
        if (!FileMode.TREE.equals(this.entryOffset)) {
            final ObjectId id = child.toObjectId();
            throw new IncorrectObjectTypeException(id, "tree");
        }
        return cloneAndLoad(ctx, child);
    }

    public final TreeParser cloneAndLoad(ObjectReader reader, ObjectIdProvider preferredId) throws IOException {
        // The private constructor passes this parser to the superclass, and the new parser is then
        // filled from the object with preferredId.
        TreeParser returnVar = new TreeParser(this);
        returnVar.resetFromObject(reader, preferredId);
        return returnVar;
    }

    @Override
    public void skipUntilEof() {
        // Rewinds to the first entry by resetting on the same bytes, which also clears the cached
        // attributes.
        if (!isEof()) {
            reset(this.raw);
        }
    }

    @Override
    public boolean isEntryDone() {
        return this.currentPtr == this.raw.length;
    }

    @Override
    public void skipEntries(int n) {
        // A known previousPtr allows a direct single step back; previousPtr then becomes -1, so a
        // second single step back rescans from the start.
        if (n == 1) {
            int i = this.previousPtr;
            if (i >= 0) {
                this.currentPtr = i;
                this.previousPtr = -1;
                if (!isEntryDone()) {
                    parseEntry();
                    return;
                }
                return;
            }
        }
        if (n <= 0) {
            throw new ArrayIndexOutOfBoundsException(n);
        }
        // keeps the start offsets of the last n + 1 entries before the current one
        int[] p = new int[n + 1];
        Arrays.fill(p, -1);
        byte[] r = this.raw;
        int ptr = 0;
        while (ptr != this.currentPtr) {
            System.arraycopy(p, 1, p, 0, n);
            p[n] = ptr;
            while (r[ptr] != 0) {
                ptr++;
            }
            ptr += 21;
        }
        if (p[1] != -1) {
            this.previousPtr = p[0];
            this.currentPtr = p[1];
            parseEntry();
            return;
        }
        throw new ArrayIndexOutOfBoundsException(n);
    }

    @Override
    public int getEntryModeBits() {
        // Returns the offset of the current entry's 20-byte id within raw.
        return this.entryEnd - 20;
    }

    /**
     * Climbs to the root parser and reloads it with the given object, returning the root rather
     * than this parser.
     */
    public TreeParser getSubtree(ObjectReader reader, ObjectIdProvider id) throws IncorrectObjectTypeException,
            IOException {
        TreeParser p;
        for (p = this; p.parent != null; p = (TreeParser) p.parent) {
        }
        p.resetFromObject(reader, id);
        return p;
    }

    public TreeParser(byte[] treeData, ObjectReader reader, ObjectIdProvider id) throws IncorrectObjectTypeException, IOException {
        // treeData goes to the superclass, and this parser's own bytes are then loaded from the
        // object with the given id.
        super(treeData);
        resetFromObject(reader, id);
    }

    private TreeParser(TreeParser p) {
        super(p);
    }
}
