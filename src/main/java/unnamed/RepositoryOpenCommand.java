package unnamed;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;

/**
 * Open an existing Repository
 */
public class RepositoryOpenCommand implements Callable<Git> {

	private File gitDir;

	private FS fs;

	private boolean bare;

	private File workTree;

	private static void checkDirs(File workTree, File gitDir, boolean bare)
			throws IllegalStateException {
		if (workTree != null)
			if (bare) {
				if (gitDir != null && !gitDir.equals(workTree))
					throw new IllegalStateException(
							MessageFormat.format(
									SettingsHolder.getInstance().bareGitDirConflict,
									gitDir, workTree));
			} else {
				if (gitDir != null && gitDir.equals(workTree))
					throw new IllegalStateException(
							MessageFormat.format(
									SettingsHolder.getInstance().workTreeGitDirConflict,
									gitDir, workTree));
			}
	}

	@Override
	public Git call() throws GitAPIException {
		try {
			FileRepositoryBuilder builder = new FileRepositoryBuilder();
			if (bare)
				builder.setBare();
			if (fs != null)
				builder.setFS(fs);

			builder.setup();

			if (gitDir != null)
				builder.setGitDir(gitDir);
			else
				gitDir = builder.getGitDir();

			if (workTree != null)
				if (bare)
					builder.setGitDir(workTree);
				else {
					builder.setWorkTree(workTree);
					if (gitDir == null)
						builder.setGitDir(new File(workTree, ".git"));
				}
			else { // No worktree set, try to find one
				File gitDirValue = builder.getGitDir();
				if (gitDirValue == null) {
					String userDir = Clock.getInstance().getProperty("user.dir");
					File workDir = new File(userDir != null ? userDir : ".");
					builder.setGitDir(bare ? workDir : new File(workDir,
							".git"));
				} else if (!bare) {
					// use the current directory as worktree
					String userDir = Clock.getInstance().getProperty("user.dir");
					builder.setWorkTree(new File(userDir != null ? userDir
							: "."));
				}
			}
			Repository repo = builder.build();
			if (!repo.getConfig().isBare())
				repo.setBare(bare);

			return new Git(repo, true);
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}

	/**
	 * Sets the worktree for opening a repository.
	 *
	 * @param workTree
	 * @return this
	 * @throws IllegalStateException
	 *             if <code>isBare == true</code> and gitDir is different from
	 *             the worktree, or <code>isBare == false</code> and gitDir
	 *             equals the worktree
	 */
	public RepositoryOpenCommand setWorkTree(File workTree)
			throws IllegalStateException {
		checkDirs(workTree, gitDir, bare);
		this.workTree = workTree;
		return this;
	}

	/**
	 * Sets whether the repository is bare
	 *
	 * @param isBare
	 * @return this
	 * @throws IllegalStateException
	 *             if <code>isBare == true</code> and gitDir is different from
	 *             the worktree, or <code>isBare == false</code> and gitDir
	 *             equals the worktree
	 */
	public RepositoryOpenCommand setBare(boolean isBare) {
		checkDirs(workTree, gitDir, isBare);
		this.bare = isBare;
		return this;
	}

	/**
	 * @param fs
	 *            the file system abstraction which will be necessary to perform
	 *            certain file system operations.
	 * @return this
	 */
	public RepositoryOpenCommand setFS(FS fs) {
		this.fs = fs;
		return this;
	}

	/**
	 * @param gitDir
	 *            the <code>$GIT_DIR</code>
	 * @return this
	 * @throws IllegalStateException
	 *             if <code>isBare == true</code> and gitDir is different from
	 *             the worktree, or <code>isBare == false</code> and gitDir
	 *             equals the worktree
	 */
	public RepositoryOpenCommand setGitDir(File gitDir)
			throws IllegalStateException {
		checkDirs(workTree, gitDir, bare);
		this.gitDir = gitDir;
		return this;
	}
}
