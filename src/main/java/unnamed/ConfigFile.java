/*
 * Keeps a configuration, parsed by the base class, in step with one file on disk. load reads the
 * file's bytes and hashes them, and parses them again only when that hash differs from the last
 * one. When the file exists but briefly cannot be opened, load retries with growing waits, and a
 * file that is really absent clears the configuration. save writes the text through a lock file,
 * putting back a UTF-8 byte order mark if load found one, then records the new snapshot and hash.
 * The snapshot and the content hash are the state that load, save, clear and isOutdated share.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.LockFailedException;
import org.eclipse.jgit.lib.ObjectId;

public class ConfigFile extends BaseConfigTask
{
  private static final Logger2 log = LoggerFactory.getLogger(ConfigFile.class);

  private final File file;

  private final HookFactory fileSystem;

  /**
   * Stamp of the file as last read or written, which isOutdated compares against the disk; it
   * starts as FileSnapshot.MISSING.
   */
  private volatile FileSnapshot snapshot;

  /**
   * Hash of the bytes last loaded or saved; load compares a fresh hash with it to skip parsing
   * unchanged content.
   */
  private volatile ObjectId contentId;

  /**
   * Set by load when the file began with a byte order mark, so that save writes the mark back in
   * front of the text.
   */
  private boolean utf8Bom;

  public ConfigFile(final File file, final HookFactory fs) {
      this(null, file, fs);
  }

  private static ObjectId hashContent(byte[] rawText) {
      return ObjectId.fromRaw(DigestFactory.getDigest().digest(rawText));
  }
  @Override
  public void load() throws IOException, ConfigInvalidException
  {
    int maxStaleRetries = 5;
    int retryWaitTime = 20;
    // The loop ends only by return or throw. The snapshot is taken before the read, so a change
    // made during the read shows as modified later. After each missing-file retry the wait
    // doubles: sleeps of 20, 40, 80, 160 and 320 ms for retries 0 to 4.
    for (int retries = 0;;)
    {
      final FileSnapshot oldSnapshot = snapshot;
      final FileSnapshot newSnapshot = FileSnapshot.save(getFile());
      try
      {
        final byte[] in = StreamUtils.toByteArray(getFile());
        ObjectId newContentId = hashContent(in);
        final String decodedText;
        // Same bytes as last time, so nothing is parsed; the old snapshot is updated in place when
        // it still counts as modified, otherwise replaced.
        if (contentId.equals(newContentId))
        {
            if (oldSnapshot.isModified(newSnapshot)) {
                oldSnapshot.update(newSnapshot);
            } else {
                snapshot = newSnapshot;
            }
          return;
        }
        else if (hasUtf8Bom(in))
        {
          // Skip the three byte UTF-8 byte order mark
          decodedText = HexEncoder.decodeString(StandardCharsets.UTF_8, in, 3, in.length);
          utf8Bom = true;
        }
        else
        {
          decodedText = HexEncoder.decodeString(in);
        }
        // Snapshot and hash change only after parseText returns, so a parse failure leaves the
        // earlier state and the next load tries again.
        parseText(decodedText);
        snapshot = newSnapshot;
        contentId = newContentId;
        return;
      } catch (FileNotFoundException noFile)
      {
        // A file that exists but cannot be opened may be in the middle of being replaced, and only
        // that case is worth waiting and retrying.
        if (retries < maxStaleRetries && file.exists())
        {
          if (log.isDebugEnabled())
          {
            log.debug(MessageFormat.format(AppConfig2.getInstance().retryMessage, retries), noFile);
          }
          try
          {
            Thread.sleep(retryWaitTime);
          } catch (InterruptedException e2)
          {
            Thread.currentThread().interrupt();
          }
        }
        else
        {
          // Retries are used up but the file is still there, so the failure is reported; a file
          // that is really absent becomes an empty configuration instead.
          if (file.exists())
          {
            throw noFile;
          }
          clear();
          snapshot = newSnapshot;
          return;
        }
        retries++;
        retryWaitTime *= 2;
      } catch (IOException e1)
      {
        final IOException e = e1;
        // Retryable read errors loop again at once, with no wait, and share the same five-attempt
        // count as the missing-file path.
        if (FileOps.isRetryable(e) && retries < maxStaleRetries)
        {
          if (log.isDebugEnabled())
          {
            log.debug(MessageFormat.format(AppConfig2.getInstance().retryWarnMessage, retries), e);
          }
          retries++;
        }
        else
          throw new IOException(MessageFormat.format(AppConfig2.getInstance().readErrorMessage, getFile()), e);
      } catch (ConfigInvalidException ex)
      {
        throw new ConfigInvalidException(MessageFormat.format(AppConfig2.getInstance().readErrorMessage, getFile()), ex);
      }
    }
  }

  public final File getFile()
  {
    return file;
  }

  @Override
  public void save() throws IOException
  {
    final String out = toText();
    final byte[] bytes;
    if (utf8Bom)
    {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      bos.write(0xEF); bos.write(0xBB); bos.write(0xBF);
      bos.write(out.getBytes(StandardCharsets.UTF_8));
      bytes = bos.toByteArray();
    }
    else
    {
      bytes = DigestFactory.encode(out);
    }

    // The lock must be held before writing; if another writer holds it, save fails at once rather
    // than waiting.
    final LockFile lf = new LockFile(getFile());
    if (!lf.tryLock())
    {
      throw new LockFailedException(getFile());
    }
    try
    {
      lf.setTrackStale(true);
      lf.writeBytes(bytes);
      if (!lf.commit())
        throw new IOException(MessageFormat.format(AppConfig2.getInstance().writeFailedMessage, getFile()));
    } finally
    {
      // Release runs even when writing or commit throws, so the lock is given up on every path.
      lf.release();
    }
    snapshot = lf.getFileStamp();
    // The written bytes are hashed with the mark included, as load does, so loading right after a
    // save finds equal hashes and skips parsing.
    contentId = hashContent(bytes);
    notifySaved();
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + "[" + getFile().getPath() + "]";
  }

  public boolean isOutdated()
  {
    return snapshot.isModified(getFile());
  }

  @Override
  public boolean isVolatile()
  {
    return false;
  }

  @Override
  public byte[] readIncludedBytes(String relPath) throws ConfigInvalidException
  {
    File inc;
    // A path starting with ~/ drops those two characters and resolves against the user's home; any
    // other path resolves against this file's directory.
    if (relPath.startsWith("~/"))
      inc = fileSystem.resolve(fileSystem.userHome(), relPath.substring(2));
    else
      inc = fileSystem.resolve(file.getParentFile(), relPath);
    if (inc.exists())
      try
      {
        return StreamUtils.toByteArray(inc);
      } catch (IOException e)
      {
        throw new ConfigInvalidException(MessageFormat.format(AppConfig2.getInstance().readErrorMessage, relPath), e);
      }
    // A missing include yields null rather than an error, while a read failure becomes a
    // ConfigInvalidException naming the relative path.
    return null;
  }

  @Override
  public void clear()
  {
      // With the hash set to that of empty content, a later load of an empty file matches it and
      // skips parsing.
      contentId = hashContent(new byte[0]);
      super.clear();
  }

  public ConfigFile(final ConfigReader parentConfigFile, final File configFile, HookFactory _fileSystem)
  {
      super(parentConfigFile);
      this.file = configFile;
      this.fileSystem = _fileSystem;
      this.snapshot = FileSnapshot.MISSING;
      this.contentId = ObjectId.zeroId();
  }
}
