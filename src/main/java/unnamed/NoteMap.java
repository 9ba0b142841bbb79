/*
 * Keeps a map from objects to note ids as a tree of NoteTreeNode, read through an object reader
 * and rewritten as a tree object. The factories either start an empty leaf, wrap an existing node,
 * or parse the tree of a commit or tree id, and every lookup, update and iteration goes through
 * the current root. set replaces root with whatever node the update returns, so writeTree always
 * writes the latest state.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;

public class NoteMap implements Iterable<Note> {
    /**
     * Replaced on every update, because set on a node can return a different node or null.
     */
    private NoteTreeNode root;
    /**
     * Null for maps made by createEmpty.
     */
    private final ObjectReaderBase reader;

    private NoteMap(ObjectReaderBase objectreaderbase) {
        reader = objectreaderbase;
    }

    private void loadRoot(ObjectId objectid)
            throws MissingObjectException, IncorrectObjectTypeException, CorruptObjectException, IOException {
        root = NoteTreeParser.parse(AbbreviatedObjectId.fromString(""), objectid, reader);
    }

    public static String stripNotesPrefix(String s) {
        // The 11 is the length of "refs/notes/", so "refs/notes/commits" becomes "commits"; other
        // names come back unchanged.
        return s.startsWith("refs/notes/") ? s.substring(11) : s;
    }

    public static NoteMap createEmpty() {
        NoteMap map = new NoteMap(null);
        map.root = new NoteLeafNode(0);
        return map;
    }

    public static NoteMap wrap(NoteTreeNode notetreenode, ObjectReaderBase objectreaderbase) {
        NoteMap map = new NoteMap(objectreaderbase);
        map.root = notetreenode;
        return map;
    }

    public static NoteMap load(ObjectReaderBase objectreaderbase, ObjectId objectid)
            throws MissingObjectException, IncorrectObjectTypeException, CorruptObjectException, IOException {
        NoteMap map = new NoteMap(objectreaderbase);
        map.loadRoot(objectid);
        return map;
    }

    public static NoteMap loadFromCommit(ObjectReaderBase objectreaderbase, RevCommit revcommit)
            throws MissingObjectException, IncorrectObjectTypeException, CorruptObjectException, IOException {
        // Commit and tree loading both end in load, which parses the root tree through loadRoot.
        return loadFromTree(objectreaderbase, revcommit.getTree());
    }

    public static NoteMap loadFromTree(ObjectReaderBase objectreaderbase, RevTree revtree)
            throws MissingObjectException, IncorrectObjectTypeException, CorruptObjectException, IOException {
        return load(objectreaderbase, revtree);
    }

    public byte[] getNoteBytes(ObjectRef objectref, int i)
            throws LargeObjectException, MissingObjectException, IOException {
        ObjectId objectid = getNoteId(objectref);
        // Returns null when the object has no note; otherwise i is passed to getBytes on the
        // loaded note object.
        return objectid == null ? null : reader.openObject(objectid).getBytes(i);
    }

    public void set(ObjectRef objectref, ObjectId objectid) throws IOException {
        NoteTreeNode notetreenode = root.set(objectref, objectid, reader);
        // A null from root.set means the update left no entries, so an empty leaf takes over the
        // old root's retained entries rather than leaving root null.
        if (notetreenode == null) {
            // the tree became empty: start a fresh leaf that keeps the old root's retained entries
            notetreenode = new NoteLeafNode(0);
            notetreenode.retainedEntries = root.retainedEntries;
        }
        root = notetreenode;
    }

    public ObjectId writeTree(MergeRepository inserter) throws IOException {
        return root.writeTree(inserter);
    }

    /**
     * Removal is a set to null, so it follows the same empty-tree rule as set.
     */
    public void remove(ObjectRef objectref) throws IOException {
        set(objectref, null);
    }

    @Override
    public Iterator<Note> iterator() {
        try {
            return root.iterator(new IdBuffer(), reader);
        } catch (IOException ioexception) {
            // Iterator cannot throw checked exceptions, so a read failure surfaces as a
            // RuntimeException.
            throw new RuntimeException(ioexception);
        }
    }

    /**
     * A null text removes the note; otherwise the encoded text is inserted first and the note
     * points at the returned id.
     */
    public void setText(ObjectRef objectref, String s, MergeRepository inserter) throws IOException {
        set(
                objectref,
                s == null ? null :
                        inserter.insert(3, DigestFactory.encode(s)));
    }

    public NoteTreeNode getRoot() {
        return root;
    }

    public ObjectId getNoteId(ObjectRef objectref) throws IOException {
        Note note = root.getNote(objectref, reader);
        return note == null ? null : note.getData();
    }

    public boolean contains(ObjectRef objectref) throws IOException {
        return getNoteId(objectref) != null;
    }

    public Note getNote(ObjectRef objectref) throws IOException {
        return root.getNote(objectref, reader);
    }
}
