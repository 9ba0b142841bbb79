/*
 * Turns a repository name into an open Repository. It first looks in a map of registered
 * repositories, then searches base directories in the order they were added. Names that fail
 * isUnsafePath are rejected before any lookup. A repository found on disk is returned only if
 * exportAll is set or its git directory holds a git-daemon-export-ok file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class GitRepositoryResolver<C> implements RepositoryResolver<C> {
	private final Map<String, Repository> repositories = new ConcurrentHashMap<>();
	private final Collection<File> baseDirs = new CopyOnWriteArrayList<>();
	private volatile boolean exportAll;

	/**
	 * Example: "foo" and "foo.git" both become "foo.git", so register("foo") and
	 * openRepository("foo.git") use the same map entry.
	 */
	private static String withGitSuffix(String name) {
		if (name.endsWith(".git"))
			return name;
		return name + ".git";
	}

	/**
	 * Example: "a/../b" matches "/../" and "../x" matches the prefix check, so both are rejected.
	 */
	private static boolean isUnsafePath(String path) {
		if (path.length() == 0)
			return true;

		if (path.indexOf('\\') >= 0)
			return true;

		if (new File(path).isAbsolute())
			return true;

		if (path.startsWith("../"))
			return true;

		if (path.contains("/../"))
			return true;

		if (path.contains("/./"))
			return true;

		if (path.contains("//"))
			return true;

		return false;
	}

	public boolean isExportAllowed(C req, String name, Repository repo)
			throws IOException {
		if (isExportAll())
			return true;
		// A repository with no git directory is exported only when exportAll is set.
		if (repo.getDirectory() != null) {
			File gitdir = repo.getDirectory();
			File export = new File(gitdir, "git-daemon-export-ok");
			return export.exists();
		} else {
			return false;
		}
	}

	public void addBaseDir(File dir) {
		baseDirs.add(dir);
	}

	@Override
	public Repository openRepository(C req, String name)
			throws RepositoryNotFoundException, ServiceNotEnabledException {
		if (isUnsafePath(name))
			throw new RepositoryNotFoundException(name);

		Repository db = repositories.get(withGitSuffix(name));
		if (db != null) {
			// Registered repositories skip the export check, and their open count goes up on each
			// call, so each caller must close what it gets.
			db.incrementOpen();
			return db;
		}

		for (File f : baseDirs) {
			File candidate = new File(f, name);
			FS fs = FS.DETECTED;
			File gitDir = RepositoryLocator.FILE_KEY.resolve(candidate, fs);
			if (gitDir == null)
				continue;

			try {
				db = RepositoryLocator.open(
						RepositoryLocator.FILE_KEY.exact(gitDir, fs), true);
			} catch (IOException e) {
				throw new RepositoryNotFoundException(name, e);
			}

			try {
				// Each failure path closes the repository opened just above before throwing, so it
				// is not left open.
				if (!isExportAllowed(req, name, db))
					throw new ServiceNotEnabledException();
				return db;
			} catch (RuntimeException | IOException e) {
				db.close();
				throw new RepositoryNotFoundException(name, e);
			} catch (ServiceNotEnabledException e) {
				db.close();
				throw e;
			}
		}

		// With exactly one base dir, the cause carries the full candidate path that was tried.
		if (baseDirs.size() == 1) {
			File dir = new File(baseDirs.iterator().next(), name);
			throw new RepositoryNotFoundException(name, new RepositoryNotFoundException(dir));
		}

		throw new RepositoryNotFoundException(name);
	}

	public void register(String name, Repository db) {
		repositories.put(withGitSuffix(name), db);
	}

	public boolean isExportAll() {
		return exportAll;
	}

	public void setExportAll(boolean export) {
		exportAll = export;
	}

	public GitRepositoryResolver() {
	}

	public GitRepositoryResolver(File basedir, boolean export) {
		this();
		addBaseDir(basedir);
		setExportAll(export);
	}
}
