/*
 * RevFilterBase that rejects the first limit commits it is asked about and accepts every later
 * one, keeping the count in per-instance state.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public class CountLimitFilter extends RevFilterBase {
    private int calls;
    private final int limit;

    private CountLimitFilter(int limit) {
        this.limit = limit;
    }

    /**
     * Negative limits are refused with a message from SettingsHolder; a limit of zero accepts
     * every commit.
     */
    public static RevFilterBase create(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException(SettingsHolder.getInstance().limitErrorMessage);
        }
        return new CountLimitFilter(limit);
    }

    /**
     * The clone starts with its counter at zero instead of copying calls.
     */
    @Override
    public RevFilterBase clone() {
        return new CountLimitFilter(limit);
    }

    /**
     * Compares before incrementing. With limit 2, the first two calls see calls 0 and 1 and return
     * false, and the third sees 2 and returns true.
     */
    @Override
    public boolean include(ClientContext walker, RevCommit commit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
        return limit <= calls++;
    }
}
