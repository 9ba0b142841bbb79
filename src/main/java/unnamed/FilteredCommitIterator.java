/*
 * Wraps another commit walk and passes on its commits, dropping any commit that has flag bit 4
 * set. It reuses the source walk's options and output type, so callers see the same kind of output
 * with those commits filtered out.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class FilteredCommitIterator extends RevWalkBase {
	private final RevWalkBase source;

	public FilteredCommitIterator(RevWalkBase src) {
		super(src.options);
		source = src;
	}

	@Override
	public RevCommit next()
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		RevCommit r;
		// skip commits carrying flag bit 4
		do {
			r = source.next();
			// When the source runs out, this returns null at once, so iteration ends even in the
			// middle of a run of skipped commits.
			if (r == null) {
				return null;
			}
		} while ((r.flags & 4) != 0);
		return r;
	}

	@Override
	public int getOutputType() {
		return source.getOutputType();
	}
}
