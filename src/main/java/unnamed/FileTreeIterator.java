package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

/**
 * Iterate over all files in the filesystem.
 */
public class FileTreeIterator extends WorkingTreeIterator {

	/**
	 * A {org.eclipse.jgit.treewalk.WorkingTreeIterator.Entry} backed by {java.io.File}
	 */
	public static class FileEntry extends Entry {

		private FS repo;

		private FS.Entry entry;

		private final FileMode mode;

		/**
		 * Constructor for FileEntry - gets the FileMode from the default
		 * {@link GitDirModeResolver}
		 *
		 * @param f
		 *            a {java.io.File} entry
		 * @param fs
         *            the {@link FS} file system abstraction
		 */
		public FileEntry(final File f, FS fs) {
			this(f, fs, GitDirModeResolver.INSTANCE);
		}

		/**
         * Constructor for FileEntry - gets the FileMode from given
         * ModeResolver
         *
         * @param f
         *            a {java.io.File} entry
         * @param fs
         *            the {@link FS} file system abstraction
         * @param modeResolver
         *            ModeResolver which resolves the FileMode of the given
         *            files
         */
        public FileEntry(final File f, FS fs,
                final ModeResolver modeResolver) {
            this.repo = fs;
            File normalized = fs.normalize(f);
            this.entry = fs.loadEntry(normalized);
            this.mode = modeResolver.resolveMode(normalized, this.entry);
        }

		/**
         * Constructor for FileEntry from an already loaded {@link FS.Entry} -
         * gets the FileMode from given ModeResolver
         *
         * @param f
         *            a {java.io.File} entry
         * @param fs
         *            the {@link FS} file system abstraction
         * @param entry
         *            the {@link FS.Entry} describing the file
         * @param modeResolver
         *            ModeResolver which resolves the FileMode of the given
         *            files
         */
        public FileEntry(final File f, FS fs, FS.Entry entry,
                final ModeResolver modeResolver) {
            this.repo = fs;
            this.entry = entry;
            this.mode = modeResolver.resolveMode(fs.normalize(f), entry);
        }

		@Override
		public FileMode getMode() {
			return mode;
		}

		@Override
		public String getName() {
			return entry.getName();
		}

		@Override
		public long getLength() {
			return entry.getLength();
		}

		/** {@inheritDoc} */
		@Override
		@Deprecated
		public long getLastModified() {
			return entry.getLastModifiedInstant().toEpochMilli();
		}

		@Override
		public Instant getLastModifiedInstant() {
			return entry.getLastModifiedInstant();
		}

		/** {@inheritDoc} */
		@Override
		public InputStream openInputStream() throws IOException {
			if (entry.isSymlink())
				return new ByteArrayInputStream(repo.readSymlinkTarget(getFile())
						.getBytes(StandardCharsets.UTF_8));
			return new FileInputStream(getFile());
		}

		public File getFile() {
			return entry.getFile();
		}
	}

	public final FS repo;

	/**
	 * Resolves the {FileMode} of the given file.
	 */
	public interface ModeResolver {

		/**
		 * Resolve the {FileMode} of the given file
		 *
		 * @param f
		 *            a {java.io.File} entry
		 * @param attributes
		 *            the {@link FS.Entry} describing the file
		 * @return the {FileMode} of the file
		 */
		FileMode resolveMode(File f, final FS.Entry attributes);
	}

	/**
	 * Detect a symbolic link, a directory or a regular file; directories are
	 * always trees
	 */
	public static class PlainModeResolver implements ModeResolver {

		/**
		 * {@link PlainModeResolver} default instance
		 */
		public static final PlainModeResolver INSTANCE = new PlainModeResolver();

		@Override
		public FileMode resolveMode(File f, FS.Entry entry) {
			if (entry.isSymlink()) {
				return FileMode.SYMLINK;
			}

			if (entry.isDirectory()) {
				return FileMode.TREE;
			}

			if (entry.isFile()) {
				return FileMode.REGULAR_FILE;
			}

			return FileMode.MISSING;
		}
	}

	/**
	 * Detects {@link FileMode#GITLINK} if the directory contains a ".git" entry
	 */
	public static class GitDirModeResolver implements ModeResolver {

		/**
		 * {@link GitDirModeResolver} default instance
		 */
		public static final GitDirModeResolver INSTANCE = new GitDirModeResolver();

		@Override
		public FileMode resolveMode(File f, FS.Entry entry) {
			if (entry.isSymlink()) {
				return FileMode.SYMLINK;
			}

			if (entry.isDirectory()) {
				if (new File(f, ".git").exists()) {
					return FileMode.GITLINK;
				} else {
					return FileMode.TREE;
				}
			}

			if (entry.isFile()) {
				return FileMode.REGULAR_FILE;
			}

			return FileMode.MISSING;
		}
	}

	public final File directory;

	public final ModeResolver modeResolver;

	/**
	 * Create a new iterator with no parent that walks over the {@link FS}
	 * entries in the {Repository}'s {Repository#getWorkTree()}. Uses
	 * {PlainModeResolver} when the repository's configuration disables
	 * gitlinks for directories, {GitDirModeResolver} otherwise.
	 *
	 * @param repo
	 *            the Repository to walk.
	 */
	public FileTreeIterator(final Repository repo) {
		this(repo, repo.getConfig().get(GitCoreConfig.FACTORY)
				.isDirNoGitLinks() ? PlainModeResolver.INSTANCE
				: GitDirModeResolver.INSTANCE);
	}

	/**
	 * Create a new iterator with no parent that walks over the {@link FS}
	 * entries in the {Repository}'s {Repository#getWorkTree()}.
	 *
	 * @param repo
	 *            the Repository to walk.
	 * @param modeResolver
	 *            resolves the {FileMode} of an entry
	 */
	public FileTreeIterator(final Repository repo, ModeResolver modeResolver) {
		this(repo.getWorkTree(), repo.getFS(),
				repo.getConfig().get(GitCoreConfig.FACTORY),
				modeResolver);
		initRootIterator(repo);
	}

	/**
	 * Create a new iterator to traverse the given directory and its children.
	 * Uses {GitDirModeResolver}.
	 * <p>
	 * Items of this iteration will be {FileEntry}s.
	 *
	 * @param root
	 *            the root directory.
	 * @param repo
	 *            the {FS} object handling this filesystem
	 * @param coreConfig
	 *            the {GitCoreConfig} for this filesystem
	 */
	public FileTreeIterator(final File root, final FS repo, final GitCoreConfig coreConfig) {
		this(root, repo, coreConfig, GitDirModeResolver.INSTANCE);
	}

	/**
	 * Create a new iterator to traverse the given directory and its children.
	 * <p>
	 * Items of this iteration will be {FileEntry}s.
	 *
	 * @param root
	 *            the root directory.
	 * @param repo
	 *            the file system abstraction which will be necessary to
	 *            perform certain file system operations.
	 * @param coreConfig
	 *            the {GitCoreConfig} for this filesystem
	 * @param modeResolver
	 *            resolves the {FileMode} of an entry
	 */
	public FileTreeIterator(final File root, final FS repo, GitCoreConfig coreConfig,
			ModeResolver modeResolver) {
		super(coreConfig);
		directory = root;
		this.repo = repo;
		this.modeResolver = modeResolver;
		init(loadEntries());
	}

	/**
	 * Constructor helper.
	 *
	 * @param p
	 *            the parent iterator we were created from.
	 * @param root
	 *            the directory this iterator scans.
	 * @param repo
	 *            the file system abstraction which will be necessary to
	 *            perform certain file system operations.
	 */
	public FileTreeIterator(final FileTreeIterator p, final File root, final FS repo) {
		this(p, root, repo, p.modeResolver);
	}

	/**
	 * Constructor helper.
	 *
	 * @param p
	 *            the parent iterator we were created from.
	 * @param root
	 *            the directory this iterator scans.
	 * @param repo
	 *            the file system abstraction which will be necessary to
	 *            perform certain file system operations.
	 * @param modeResolver
	 *            resolves the {FileMode} of an entry
	 */
	public FileTreeIterator(final WorkingTreeIterator p, final File root,
			final FS repo, final ModeResolver modeResolver) {
		super(p);
		this.directory = root;
		this.repo = repo;
		this.modeResolver = modeResolver;
		init(loadEntries());
	}

	/**
	 * Return the directory associated with this iterator
	 *
	 * @return the {java.io.File} directory associated with this iterator
	 */
	public File getDirectory() {
		return directory;
	}

	private Entry[] loadEntries() {
		return repo.listEntries(directory, modeResolver);
	}

	public AbstractTreeIterator enterSubtree() {
		return new FileTreeIterator(this,
				((FileTreeIterator.FileEntry) current()).getFile(),
				repo, modeResolver);
	}

	public File getEntryFile() {
		return ((FileTreeIterator.FileEntry) current()).getFile();
	}

	@Override
	public AbstractTreeIterator createSubtreeIterator(ObjectReader reader)
			throws IncorrectObjectTypeException, IOException {
		// in this case an empty iterator stands in for the subtree
		if (!OOofmxt() && O〇〇8〇fmxt() && 〇o〇fmxt() == null) {
			return new EmptyTreeIterator(this);
		} else {
			return enterSubtree();
		}
	}

	@Override
	public byte[] 〇o〇0〇8fmxt(Entry entry) {
		return O〇o88O0fmxt(getDirectory(), entry);
	}

	@Override
	public String 〇O〇〇8O0fmxt(Entry entry) throws IOException {
		return repo.readSymlinkTarget(getEntryFile());
	}
}
