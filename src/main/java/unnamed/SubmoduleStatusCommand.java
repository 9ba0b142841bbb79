/*
 * Computes a status for each submodule found by a SubmoduleWalk over the repository, optionally
 * limited to paths added beforehand. call() builds the walk and applies a path filter when addPath
 * was used. It then passes each position to createStatus and collects the results keyed by
 * submodule path. I/O and config errors are rethrown as JGitInternalException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.submodule.SubmoduleStatusType;
import org.eclipse.jgit.submodule.SubmoduleWalk;

/**
 * Command class to determine status of submodules
 *
 */
public class SubmoduleStatusCommand extends
    GitCommand<Map<String, SubmoduleStatus2>> {

	/**
	 * Empty means no filter, so every submodule is reported; duplicates are passed to the filter
	 * as given.
	 */
	private final Collection<String> paths = new ArrayList<>();

	/**
	 * Constructor for SubmoduleStatusCommand
	 *
	 * @param repo
	 */
	public SubmoduleStatusCommand(Repository repo) {
		super(repo);
	}

	/**
	 * Add repository-relative path of submodule to limit results to
	 *
	 * @param path
	 * @return this command
	 */
	public SubmoduleStatusCommand addPath(String path) {
		paths.add(path);
		return this;
	}

	/**
	 * Classifies one walk position by checking, in order, the modules path, the configured URL,
	 * the opened repository and its HEAD; the first missing piece decides the status.
	 */
	private SubmoduleStatus2 createStatus(SubmoduleWalk walk) throws IOException, ConfigInvalidException {
		final ObjectId walkId = walk.getObjectId();
		final String repoPath = walk.getPath();
		SubmoduleStatus2 status;
		if (walk.getModulesPath() == null)
			status = new SubmoduleStatus2(SubmoduleStatusType.MISSING,
					repoPath, walkId);
		else if (walk.getConfigUrl() == null)
			status = new SubmoduleStatus2(SubmoduleStatusType.UNINITIALIZED,
					repoPath, walkId);
		else {
			// try-with-resources closes the submodule repository as soon as its HEAD has been
			// read.
			try (Repository subRepo = walk.getRepository()) {
				if (subRepo == null)
					status = new SubmoduleStatus2(
							SubmoduleStatusType.UNINITIALIZED, repoPath, walkId);
				else {
					// HEAD is compared with the walk's object id: if they differ (for example walk
					// id abc, HEAD def) the status is REV_CHECKED_OUT; if they match it is
					// INITIALIZED.
					final ObjectId headId = subRepo.resolve("HEAD");
					// A repository whose HEAD does not resolve still counts as UNINITIALIZED, but
					// its null head id is recorded.
					if (headId == null)
						status = new SubmoduleStatus2(
								SubmoduleStatusType.UNINITIALIZED, repoPath,
								walkId, headId);
					else if (!headId.equals(walkId))
						status = new SubmoduleStatus2(
								SubmoduleStatusType.REV_CHECKED_OUT, repoPath,
								walkId, headId);
					else
						status = new SubmoduleStatus2(
								SubmoduleStatusType.INITIALIZED, repoPath,
								walkId, headId);
				}
			}
		}
		return status;
	}

	/** {@inheritDoc} */
	@Override
	public Map<String, SubmoduleStatus2> call() throws GitAPIException {
		// The check runs before the walk is opened.
		checkCallable();

		try (SubmoduleWalk generator = SubmoduleWalk.forRepository(repo)) {
			final Map<String, SubmoduleStatus2> results = new HashMap<>();
			// The filter is only set when paths were added, so an empty list reports every
			// submodule.
			if (!paths.isEmpty())
				generator.setFilter(PathFilterGroup.createFromStrings(paths));
			while (generator.next()) {
				SubmoduleStatus2 status = createStatus(generator);
				// Keyed by path, so a later entry with the same path replaces an earlier one.
				results.put(status.getPath(), status);
			}
			return results;
		} catch (IOException | ConfigInvalidException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}
}
