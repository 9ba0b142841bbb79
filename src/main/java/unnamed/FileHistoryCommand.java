package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Walks the history of a single file and returns the collected result.
 */
public class FileHistoryCommand extends
        qi1<CommandResult> {
    private al1 textComparator;
    private DiffAlgorithm diffAlgorithm;
    private Boolean followRenames;
    private String filePath;

    private ObjectId startCommit;
    private Collection<ObjectId> parentIds;


    /**
     * Constructor for FileHistoryCommand.
     *
     * @param repo the repository to work on
     */
    public FileHistoryCommand(az1 repo) {
        super(repo);
    }


    /**
     * Starting revision, where history walk will be started.
     *
     * @param start the starting revision
     * @return {@code this}
     */
    public FileHistoryCommand setStartCommit(ObjectRef start) {
        this.startCommit = start.toObjectId();
        return this;
    }

    public FileHistoryCommand setStartAndParent
            (ObjectRef start, ObjectRef parent) throws IOException {
        return setStartAndParents(start, Collections
                .singleton(parent.toObjectId()));
    }

    /**
     * Set the comparator used to compare file contents.
     *
     * @param comparator the comparator to use
     * @return {@code this}
     */
    public FileHistoryCommand setTextComparator
    (al1 comparator) {
        this.textComparator = comparator;
        return this;
    }

    /**
     * Set the diff algorithm used by the history walk.
     *
     * @param diffAlgorithm the diff algorithm to use
     * @return {@code this}
     */
    public FileHistoryCommand setDiffAlgorithm
    (DiffAlgorithm diffAlgorithm) {
        this.diffAlgorithm = diffAlgorithm;
        return this;
    }

    /**
     * Executes the {@code FileHistory} command with all the
     * options and parameters collected by the setter methods.
     */
    @Override
    public CommandResult call() throws GitAPIException {
        preCall();

        try (HistoryWalker walker = new HistoryWalker(repo, filePath)) {
            if (diffAlgorithm != null) {
                walker.setDiffAlgorithm(diffAlgorithm);
            }

            if (textComparator != null) {
                walker.setTextComparator(textComparator);
            }

            if (followRenames != null) {
                walker.setFollowRenames(followRenames);
            }

            if (parentIds != null) {
                walker.setStartAndParents(startCommit, parentIds); //multiple parents
            } else if (startCommit != null) {
                walker.setStartAndParent(null, startCommit);
            } else {
                walker.useDefaultStart();
            }

            return walker.execute();
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

    }

    public FileHistoryCommand setStartAndParents(ObjectRef start,
                                                 Collection<ObjectId> parents)
            throws IOException {
        this.startCommit = start.toObjectId();
        this.parentIds = new ArrayList<ObjectId>(parents);
        return this;
    }

    public FileHistoryCommand setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public FileHistoryCommand setFollowRenames(boolean renames) {
        this.followRenames = renames;
        return this;
    }
}
