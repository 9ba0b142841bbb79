package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

/**
 * Utility for writing reflogs.
 */
public class RefLogWriter {
    private final RefRepository repository;

    private final boolean forceLogging;

    /**
     * Create a new log writer for {@code refdb}.
     *
     * @param refdb
     *            database to write log entries to. Also used to gather username
     *            information for the log entry.
     */
    public RefLogWriter(RefRepository refdb) {
        this(refdb, false);
    }

    /**
     * @param refdb
     *            database to write log entries to. Also used to gather username
     *            information for the log entry.
     * @param force
     *            whether to force writing reflogs, even if refdb is not yet
     *            configured to write reflogs by default.
     */
    public RefLogWriter(RefRepository refdb, boolean force) {
        repository = refdb;
        forceLogging = force;
    }

    private boolean shouldLogRef(String ref) {
        Repository repo = repository.getRepository();

        CoreConfig.LogRefUpdates setting = repo.isBare() ? CoreConfig.LogRefUpdates.FALSE
                : CoreConfig.LogRefUpdates.TRUE;
        setting = repo.getConfig().getEnum("core", null,
                "logallrefupdates", setting);
        if (setting != null)
            switch (setting) {
            case TRUE:
                return ref.equals("HEAD") //$NON-NLS-1$
                        || ref.startsWith("refs/heads/") //$NON-NLS-1$
                        || ref.startsWith("refs/remotes/") //$NON-NLS-1$
                        || ref.startsWith("refs/notes/"); //$NON-NLS-1$
            case ALWAYS:
                return ref.equals("HEAD") //$NON-NLS-1$
                        || ref.startsWith("refs/"); //$NON-NLS-1$
            default:
                return false;
            }
        return false;
    }

    private byte[] formatLogLine(ObjectId oldId, ObjectId newId, PersonIdent ident, String comment) {
        String email = ident.toExternalString();
        String message = comment.replace("\r\n", " ");
        message = message.replace("\n", " ");

        StringBuilder sb = new StringBuilder(200);
        sb.append(ObjectId.toString(oldId));
        sb.append(' ');
        sb.append(ObjectId.toString(newId));
        sb.append(' ');
        sb.append(email);
        sb.append('\t');
        sb.append(message);
        sb.append('\n');
        return DigestFactory.toBytes(sb.toString());
    }

    private RefLogWriter writeLogFile(String name, byte[] logEntry) throws IOException {

        File log = repository.logFile(name);
        boolean logEnabled = forceLogging || shouldLogRef(name) || log.isFile();
        if (!logEnabled)
            return this;

        Repository repo = repository.getRepository();
        WriteOptions opts = repo.getConfig()
                .get(
                        WriteOptions.FSYNC);
        try (FileOutputStream out = openLogFile(log)) {
            if (opts.isFsync()) {
                FileChannel fc = out.getChannel();
                ByteBuffer buf = ByteBuffer.wrap(logEntry);
                while (0 < buf.remaining())
                    fc.write(buf);
                fc.force(true);
            } else {
                out.write(logEntry);
            }
        }
        return this;
    }

    private FileOutputStream openLogFile(File log) throws IOException {
        try {
            return new FileOutputStream(log, true);
        } catch (FileNotFoundException err) {
            final File dir = log.getParentFile();
            if (dir.exists())
                throw err;
            if (!dir.mkdirs() && !dir.isDirectory())
                throw new IOException(MessageFormat.format(SettingsHolder.getInstance().mkdirErrorPattern, dir));
            return new FileOutputStream(log, true);
        }
    }

    /**
     * Gets the lock file name of a file
     *
     * @param name
     *            the file name
     * @return the lock file name for a file
     */
    public static String lockFileName(String name) {
        return name + ".lock";
    }

    /**
     * Log an entry into a ref's log.
     *
     * @param refName
     *            name of the ref to write.
     * @param entry
     *            the log update specification.
     * @return {@code this}
     * @throws IOException
     *             the log cannot be written.
     */
    public RefLogWriter logUpdate(String refName, DirectoryEntry entry) throws IOException {
        return logUpdate(refName, entry.getOldId(), entry.getNewId(), entry
                .getWho(), entry.getComment());
    }

    /**
     * Make sure the log directories exist
     *
     * @return {@code this}
     * @throws IOException
     *             a directory could not be created.
     */
    public RefLogWriter createLogDirs() throws IOException {
        FileOps.mkdirs(repository.logsDir);
        FileOps.mkdirs(repository.refsDir);
        File heads = new File(repository.refsDir, "heads/"); //$NON-NLS-1$
        FileOps.mkdirs(heads);
        return this;
    }

    /**
     * Append a reflog entry via the specification data
     *
     * @param name
     *            name of the ref to write
     * @param oldId
     *            old value before update
     * @param newId
     *            new value after update
     * @param ident
     *            identification of who performed the update
     * @param message
     *            message describing the change
     * @return {@code this}
     * @throws IOException
     *             the reflog entry cannot be written.
     */
    public RefLogWriter logUpdate(String name, ObjectId oldId, ObjectId newId,
            PersonIdent ident, String message) throws IOException {
        byte[] encoded = formatLogLine(oldId, newId, ident, message);
        return writeLogFile(name, encoded);
    }

    /**
     * Appends a reflog entry based on an RefUpdate
     *
     * @param update
     *            an update specification.
     * @param msg
     *            message describing the change.
     * @param deref
     *            will include the ref dereferenced in the log line
     * @return {@code this}
     * @throws IOException
     *             the reflog entry cannot be written.
     */
    public RefLogWriter logUpdate(RefUpdate update, String msg, boolean deref)
            throws IOException {
        ObjectId oldId = update.getOldObjectId();
        ObjectId newId = update.getNewObjectId();
        Ref ref = update.getRef();

        PersonIdent ident = update.getRefLogIdent();
        if (ident == null)
            ident = new PersonIdent(repository.getRepository());
        else
            ident = new PersonIdent(ident);

        byte[] rec = formatLogLine(oldId, newId, ident, msg);
        if (deref && ref.isSymbolic()) {
            writeLogFile(ref.getName(), rec);
            writeLogFile(ref.getLeaf().getName(), rec);
        } else
            writeLogFile(ref.getName(), rec);

        return this;
    }
}
