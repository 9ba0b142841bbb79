/*
 * Defines how git notes are read. An implementation resolves a notes id from a MergeRepository,
 * then looks up, iterates or counts notes under a tree id, or merges two note trees into a
 * NoteTreeNode. Each of these calls takes a qy1.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

public abstract class NoteStore {

	public abstract ObjectId resolveObjectId(MergeRepository repository) throws IOException;

	public abstract Iterator<Note> iterateNotes(ObjectIdProvider objectId, qy1 reader) throws IOException;

	public abstract Note getNote(ObjectIdProvider objectId, qy1 reader) throws IOException;

	public abstract NoteTreeNode mergeNotes(ObjectIdProvider ourNoteTreeId, ObjectIdProvider theirNoteTreeId,
													  qy1 reader) throws IOException;

	public abstract ObjectId getRootId();

	public abstract int countNotes(ObjectIdProvider noteTreeId, qy1 reader) throws IOException;
}
