package unnamed;

import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.api.RebaseResult;

/**
 * Represents the result of a pull.
 */
public class PullResult {
    private final ConfigTree fetchResult;

    private final MergeResult mergeResult;

    private final RebaseResult rebaseResult;

    private final String remoteName;

    public PullResult(ConfigTree fetchRes, String remoteName, MergeResult mergeRes) {
        this.fetchResult = fetchRes;
        this.remoteName = remoteName;
        this.mergeResult = mergeRes;
        this.rebaseResult = null;
    }

    /**
     * Returns the fetch result.
     *
     * @return the result of the fetch operation.
     */
    public ConfigTree getFetchResult() {
        return fetchResult;
    }

    /**
     * {@inheritDoc} Returns a useful string for the user
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (fetchResult != null)
            sb.append(fetchResult.toString());
        else
            sb.append("No fetch result");
        sb.append("\n");
        if (mergeResult != null)
            sb.append(mergeResult.toString());
        else if (rebaseResult != null)
            sb.append(rebaseResult.toString());
        else
            sb.append("No update result");

        return sb.toString();
    }

    /**
     * Returns the merge result.
     *
     * @return the result of the merge operation, {@code null} if this result
     * holds a rebase result.
     */
    public MergeResult getMergeResult() {
        return mergeResult;
    }

    /**
     * Returns the name of the remote from which this pull was performed.
     *
     * @return remote name used for the pull operation.
     */
    public String getRemoteName() {
        return remoteName;
    }

    public RebaseResult getRebaseResult() {
        return rebaseResult;
    }

    /**
     * @return whether the merge or rebase status is successful; true if
     * neither result is present
     */
    public boolean isSuccessful2() {
        if (this.mergeResult != null)
            return this.mergeResult.getMergeStatus().isSuccessful();
        else if (this.rebaseResult != null)
            return this.rebaseResult.getStatus().isSuccessful();
        else
            return true;
    }

    public PullResult(ConfigTree fetchRes, String remoteName, RebaseResult rebaseRes) {
        this.fetchResult = fetchRes;
        this.remoteName = remoteName;
        this.mergeResult = null;
        this.rebaseResult = rebaseRes;
    }
}
