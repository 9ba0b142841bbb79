/*
 * Filters a revision walk by accepting commits until a count limit is passed, then ends the walk
 * by throwing StopWalkException. Each instance keeps a running count, so each walk needs its own
 * copy, which clone() provides.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public class MaxCountFilter extends RevFilterBase {
    private int count = 0;
    private int limit;

    @Override
    public boolean include(ClientContext walker, RevCommit cmit)
            throws StopWalkException, MissingObjectException,
            IncorrectObjectTypeException, IOException {
        // Counting starts at one: with limit 3, commits 1 to 3 pass and the fourth stops the walk;
        // with limit 0, the first commit stops it.
        if (++count > limit) {
            throw StopWalkException.INSTANCE;
        }
        return true;
    }

    @Override
    public RevFilterBase clone() {
        // Fresh instance with the count back at zero, sharing only the limit.
        return new MaxCountFilter(limit);
    }

    private MaxCountFilter(int limit) {
        this.limit = limit;
    }

    public static RevFilterBase of(int limit) {
        // Negative limits are rejected; zero is allowed.
        if (limit < 0) {
            throw new IllegalArgumentException(SettingsHolder.getInstance().errorMessage);
        }
        return new MaxCountFilter(limit);
    }
}
