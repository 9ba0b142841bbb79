/*
 * Reads one level of a git notes tree into a NoteTreeNode. The first entry it recognises sets the
 * level's kind: a two-hex-digit name starts a fanout table, and a full 40-hex id after the prefix
 * starts a leaf table. Entries that fit neither kind go into a linked list of NonNoteEntry
 * objects, which is attached to the returned root. parse is the only entry point, and it builds
 * the parser and reads the tree in one call.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;

public final class NoteTreeParser extends TreeParser {

	private final int idLength;

	private final int prefixOffset;

	private NonNoteEntry firstEntry;

	private NonNoteEntry lastEntry;

	private NoteTreeParser(AbbreviatedObjectId prefix,
			ObjectReaderBase cr, ObjectId treeId)
			throws IncorrectObjectTypeException, IOException {
		super(DigestFactory.encodeAscii(prefix.name()), cr, treeId);
		idLength = prefix.length();
		prefixOffset = idLength > 0 ? 1 : 0;
		// With a non-empty prefix, its bytes shift one slot right, so full ids are read from
		// pathBuffer starting at prefixOffset (1).
		if (prefixOffset > 0) {
			System.arraycopy(pathBuffer, 0, pathBuffer, prefixOffset, idLength);
		}
	}

	public static NoteTreeNode parse(AbbreviatedObjectId prefix,
			ObjectId treeId, ObjectReaderBase cr) throws IOException {
		return new NoteTreeParser(prefix, cr, treeId).buildNoteTree();
	}

	private boolean isValidPath() {
		return dy1.〇Ofmxt.〇o0〇o0fmxt(entryOffset);
	}

	/**
	 * This accepts only a path that ends exactly 40 bytes after prefixOffset. An
	 * ArrayIndexOutOfBoundsException from decoding is treated as "not a note", not as an error.
	 */
	private boolean tryReadEntry(IdBuffer b) {
		if (pathEnd == prefixOffset + 40) {
			try {
				b.fromHex(pathBuffer, prefixOffset);
				return true;
			} catch (ArrayIndexOutOfBoundsException err) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Every byte from nameStart to pathEnd must decode as a hex digit. An empty range counts as
	 * valid.
	 */
	private boolean validateHexBytes() {
		try {
			for (int i = nameStart; i < pathEnd; i++) {
				HexEncoder.parseHexDigit(pathBuffer[i]);
			}
			return true;
		} catch (ArrayIndexOutOfBoundsException e) {
			return false;
		}
	}

	/**
	 * Each two-hex-digit name becomes a child slot from 0 to 255, and any other entry is kept as a
	 * non-note.
	 */
	private FanoutTable readFlatTable() {
		FanoutTable t = new FanoutTable(idLength);
		while (!isEntryDone()) {
			int c = readHexByte();
			if (0 <= c) {
				t.setChild(c, getObjectId());
			} else {
				appendEntry();
			}
			advance(1);
		}
		return t;
	}

	private LeafTable readNestedTable() {
		LeafTable t = new LeafTable(idLength);
		IdBuffer b = new IdBuffer();
		while (!isEntryDone()) {
			if (tryReadEntry(b))
				t.addEntry(b, getObjectId());
			else
				appendEntry();
			advance(1);
		}
		return t;
	}

	/**
	 * Entries are appended at the tail, so the list keeps tree order. firstEntry stays the head,
	 * and lastEntry is the tail.
	 */
	private void appendEntry() {
		ObjectId id = getObjectId();
		dy1 mode = getEntryMode();
		byte[] name = new byte[getPathLength()];
		getName(name, 0);
		NonNoteEntry e = new NonNoteEntry(name, mode, id);
		if (firstEntry == null) {
			firstEntry = e;
		}
		if (lastEntry != null) {
			lastEntry.next = e;
		}
		lastEntry = e;
	}

	/**
	 * nonNotes is read only after readTree has finished, so the list holds every non-note entry
	 * from the whole level.
	 */
	private NoteTreeNode buildNoteTree() {
		NoteTreeNode root = readTree();
		root.nonNotes = firstEntry;
		return root;
	}

	/**
	 * The deciding entry is not advanced past, so the table reader starts on it. A tree with no
	 * matching entry gives an empty LeafTable.
	 */
	private NoteTreeNode readTree() {
		while (!isEntryDone()) {
			if (pathEnd == prefixOffset + 40 && validateHexBytes()) {
				return readNestedTable();
			}
			if (getPathLength() == 2 && validateHexBytes()
					&& isValidPath()) {
				return readFlatTable();
			}
			appendEntry();
			advance(1);
		}
		return new LeafTable(idLength);
	}

	/**
	 * This combines two digits into one byte value. For example, digits that decode to 10 and 3
	 * give (10 << 4) | 3 = 163. Any other shape of name returns -1.
	 */
	private int readHexByte() {
		if (getPathLength() == 2
				&& isValidPath()) {
			try {
				return (HexEncoder.parseHexDigit(pathBuffer[nameStart + 0]) << 4)
						| HexEncoder.parseHexDigit(pathBuffer[nameStart + 1]);
			} catch (ArrayIndexOutOfBoundsException e) {
				return -1;
			}
		}
		return -1;
	}
}
