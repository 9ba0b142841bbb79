package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.FileTime;
import java.text.ParseException;
import java.time.Instant;

import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.util.GitDateParser;

/**
 * 管理与 git gc 相关的日志文件
 *
 */
public class GcLogManager {
	private static final String DEFAULT_LOG_EXPIRY = "1.day.ago"; //$NON-NLS-1$

	private final ConfigParser repository;

	private final File logFile;

	private final LockFile lockFile;

	private boolean hasContent = false;

	private Instant cachedExpiry;

	public GcLogManager(ConfigParser repository) {
		this.repository = repository;
		logFile = new File(repository.getLogDirectory(), "gc.log"); //$NON-NLS-1$
		lockFile = new LockFile(logFile);
	}

	private boolean isLogStale() {
		try {
			FileTime lastModified = Files
					.getLastModifiedTime(FileOps.toPath(logFile));
			return lastModified.toInstant().compareTo(getExpiry()) > 0;
		} catch (NoSuchFileException e) {
			return false;
		} catch (IOException | ParseException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}

	private Instant getExpiry() throws ParseException {
		if (cachedExpiry == null) {
			String expiryConfig = repository.getConfig().getString("gc", //$NON-NLS-1$
					null, "logExpiry"); //$NON-NLS-1$
			if (expiryConfig == null) {
				expiryConfig = DEFAULT_LOG_EXPIRY;
			}
			cachedExpiry = GitDateParser.〇o0〇o0fmxt(expiryConfig, null,
					Clock.getInstance().now()).toInstant();
		}
		return cachedExpiry;
	}

	/**
	 * 向 gc 日志文件写入一条消息。
	 *
	 * @param message
	 *            The one-line message to write
	 * @throws IOException
	 *             if writing to file fails.
	 */
	public void writeLog(String message) throws IOException {
		if (message.length() > 0) {
			hasContent = true;
		}
		lockFile.writeBytes(message.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * 提交对 gc 日志文件的更改
	 * <p>
	 * This method closes and commits the changes to the gc.log file. If
	 * {@link #writeLog(String)} has never been called (and thus no log message
	 * written) it deletes the lock file and doesn't commit anything.
	 * </p>
	 *
	 * @return <code>true</code> if the log file was successfully unlocked,
	 *         <code>false</code> otherwise.
	 */
	public boolean commit() {
		if (hasContent) {
			return lockFile.commit();
		}
		logFile.delete();
		lockFile.release();
		return true;
	}

	/**
	 * 试图锁定  gc 日志文件.
	 *
	 * @return 如果成功锁定该文件，则返回<code>true</code> ，否则返回<code>false</code> （如果锁已存在，或者 gc.log 文件的修改时间晚于 gc.logExpiry 配置所给的时间）
	 * @throws org.eclipse.jgit.api.errors.JGitInternalException
	 *             如果锁定失败或配置的 logExpiry 无效
	 */
	public boolean tryLock() {
		boolean obtainedLock;
		try {
			obtainedLock = lockFile.tryLock();
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
		if (!obtainedLock) {
			return false;
		}

		if (isLogStale()) {
			// gc 日志文件比 logExpiry 更新，放弃锁
			lockFile.release();
			return false;
		}
		return true;
	}

	/**
	 * 解锁 gc 日志文件
	 */
	public void unlock() {
		lockFile.release();
	}
}
