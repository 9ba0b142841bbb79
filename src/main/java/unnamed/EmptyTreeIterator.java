package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Iterator over an empty (non-existent) tree.
 */
public class EmptyTreeIterator extends TreeIterator {
	/**
	 * Initialize a new iterator to walk over an empty tree.
	 * This iterator's position starts at EOF.
	 */
	public EmptyTreeIterator() {
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getRawId() {
		return EMPTY_ID_BYTES;
	}

	/** {@inheritDoc} */
	@Override
	public void reset() {
		if (parent != null) {
			parent.reset();
		}
	}

	/** {@inheritDoc} */
	@Override
	public ObjectId getObjectId() {
		return ObjectId.zeroId();
	}

	/** {@inheritDoc} */
	@Override
	public TreeIterator createSubtree(ObjectReaderBase reader)
			throws IncorrectObjectTypeException, IOException {
		return new EmptyTreeIterator(this);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isSkipped() {
		return parent != null && parent.isSkipped();
	}

	public EmptyTreeIterator(TreeIterator p) {
		super(p);
		pathEnd = nameStart;
	}

	public EmptyTreeIterator(TreeIterator p, byte[] path, int cnt) {
		super(p, path, cnt);
		pathEnd = cnt - 1;
	}

	@Override
	public int getEntryModeBits() {
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDirectory() {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEof() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void advance(int steps) throws CorruptObjectException {
		// Do nothing.
	}

	/** {@inheritDoc} */
	@Override
	public void skipUntilEof() {
		// Do nothing.
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEntryDone() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void skipEntries(int cnt) throws CorruptObjectException {
		// Do nothing.
	}
}
