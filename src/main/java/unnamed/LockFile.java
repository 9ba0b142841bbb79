/*
 * Guards replacement of a file with a sibling "<name>.lock" file. tryLock creates the lock file
 * under an FS.FileLock and opens a stream to it. Content is written through writeBytes or writeId,
 * which close the stream, through openOutputStream, whose close closes it, or through
 * copyFileIntoLock, which leaves it open. commit then moves the lock file atomically over the
 * target, and it refuses to run while the stream is still open. Every failure path calls release,
 * which closes the stream, deletes the lock file if held and drops the FS lock. With stale
 * tracking on, commit and refresh record a FileSnapshot of the lock file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.lib.ObjectId;

public class LockFile {
   private static final Logger4 LOG = LoggerFactory.getLogger(LockFile.class);
   /**
    * Accepts only names that do not end in ".lock", so listings skip lock files.
    */
   public static final FilenameFilter LOCK_FILTER = (dir, name) -> !name.endsWith(".lock");
   public FileOutputStream stream;
   private final File file;
   private final File lockFile;
   private FileSnapshot fileStamp;
   public boolean useChannel;
   private boolean haveLock;
   private boolean trackStale;
   /**
    * OS-level lock on the lock file; held from a successful tryLock until commit or release.
    */
   private FS.FileLock lock;

   public LockFile(File file) {
      this.file = file;
      this.lockFile = lockFileFor(file);
   }

   private void closeLock() {
      if (this.lock != null) {
         this.lock.close();
         this.lock = null;
      }
   }

   private void refreshStamp() {
      if (this.trackStale) {
         this.fileStamp = FileSnapshot.of(this.lockFile);
      }
   }

   public static boolean breakLock(File file) {
      File lock = lockFileFor(file);

      try {
         // Delete failures are swallowed; the result only reports whether the lock file is gone
         // afterwards.
         FileOps.tryDelete(lock, 6);
      } catch (IOException e) {
      }

      return !lock.exists();
   }

   public static File lockFileFor(File ref) {
      return new File(ref.getParentFile(), ref.getName() + ".lock");
   }

   public boolean tryLock() throws IOException {
      FileOps.ensureDir(this.lockFile.getParentFile(), true);

      FS.FileLock extraLock;
      try {
         // A failure to create the lock is logged with the lock file path and rethrown.
         extraLock = this.lock = FS.FileLockFactory.create(this.lockFile);
      } catch (IOException e) {
         LOG.error(SettingsHolder.getInstance().lockErrorMessage, lockFile, e);
         throw e;
      }

      if (!extraLock.isAcquired()) {
         this.closeLock();
         // Returns the current haveLock flag rather than a literal false.
         return this.haveLock;
      } else {
         this.haveLock = true;

         try {
            this.stream = new FileOutputStream(this.lockFile);
            return this.haveLock;
         } catch (IOException e) {
            // If the stream cannot be opened, the lock just taken is undone before the exception
            // propagates.
            this.release();
            throw e;
         }
      }
   }

   public Instant getLastModified() {
      // fileStamp is set only by refreshStamp with stale tracking on, so this requires a prior
      // commit or refresh with tracking enabled.
      return this.fileStamp.lastModified();
   }

   public void ensureOpen() {
      if (this.stream == null) {
         // Misuse also drops the lock, so a caller that writes before tryLock or after the stream
         // is closed loses the lock.
         this.release();
         throw new IllegalStateException(MessageFormat.format(SettingsHolder.getInstance().notOpenMessage, this.file));
      }
   }

   public void setTrackStale(boolean on) {
      this.trackStale = on;
   }

   public void enableStaleTracking(boolean on) {
      this.setTrackStale(on);
   }

   public void setUseChannel(boolean use) {
      this.useChannel = use;
   }

   public void writeId(ObjectId id) throws IOException {
      // ObjectId.copyTo writes the 40 hex characters, and byte 40 holds the trailing newline.
      byte[] content = new byte[41];
      id.copyTo(content, 0);
      content[40] = '\n';
      this.writeBytes(content);
   }

   public boolean lockAndUnlock() throws IOException {
      // Seeds the lock file with the target's current content. Returns false, without copying,
      // when the lock is not acquired.
      if (!this.tryLock()) {
         return false;
      } else {
         this.copyFileIntoLock();
         return true;
      }
   }

   public void writeBytes(byte[] data) throws IOException {
      this.ensureOpen();

      try {
         if (this.useChannel) {
            FileChannel fc = this.stream.getChannel();
            ByteBuffer buf = ByteBuffer.wrap(data);

            // A single channel write may take fewer bytes than remain, so it loops until the
            // buffer is drained. force(true) then pushes content and metadata to storage.
            while (buf.remaining() > 0) {
               fc.write(buf);
            }

            fc.force(true);
         } else {
            this.stream.write(data);
         }

         // Closing and clearing the stream is what lets commit proceed.
         this.stream.close();
         this.stream = null;
      } catch (RuntimeException | Error | IOException e) {
         this.release();
         throw e;
      }
   }

   @Override
   public String toString() {
      return "LockFile[" + this.lockFile + ", haveLck=" + this.haveLock + "]";
   }

   /**
    * Can be called repeatedly. The lock file is deleted only while haveLock is set, and closeLock
    * runs in finally, so the OS lock is dropped even if the delete throws.
    */
   public void release() {
      if (this.stream != null) {
         try {
            this.stream.close();
         } catch (IOException e) {
            LOG.error(MessageFormat.format(SettingsHolder.getInstance().closeFailedMessage, this.lockFile), e);
         }

         this.stream = null;
      }

      if (this.haveLock) {
         this.haveLock = false;

         try {
            FileOps.tryDelete(this.lockFile, 2);
         } catch (IOException e) {
            LOG.error(MessageFormat.format(SettingsHolder.getInstance().closeFailedMessage, this.lockFile), e);
         } finally {
            this.closeLock();
         }
      }

   }

   public void copyFileIntoLock() throws IOException {
      this.ensureOpen();

      try {
         try (FileInputStream in = new FileInputStream(this.file)) {
            if (this.useChannel) {
               FileChannel inCh = in.getChannel();
               long pos = 0L;
               long written;

               // transferFrom may move fewer bytes than asked, so the position advances and the
               // remaining size shrinks each round. For example, 5000 bytes with a first transfer
               // of 4096 leaves pos 4096 and size 904.
               for (long size = inCh.size(); 0L < size; size -= written) {
                  written = this.stream.getChannel().transferFrom(inCh, pos, size);
                  pos += written;
               }
            } else {
               byte[] buf = new byte[2048];

               int r;
               while ((r = in.read(buf)) >= 0) {
                  this.stream.write(buf, 0, r);
               }
            }
         }
      } catch (FileNotFoundException e) {
         // A missing target is not an error: the lock stays held and the lock file stays empty.
         // Other open failures release the lock and rethrow.
         if (this.file.exists()) {
            this.release();
            throw e;
         }
      } catch (RuntimeException | Error | IOException e) {
         this.release();
         throw e;
      }

   }

   public FileSnapshot getFileStamp() {
      return this.fileStamp;
   }

   public boolean commit() {
      if (this.stream != null) {
         this.release();
         throw new IllegalStateException(MessageFormat.format(SettingsHolder.getInstance().streamOpenMessage, this.file));
      } else {
         // The snapshot is taken before the move, while the lock file still exists.
         this.refreshStamp();

         try {
            FileOps.moveFile(this.lockFile, this.file, StandardCopyOption.ATOMIC_MOVE);
            // Clearing haveLock after the move stops a later release from deleting the file that
            // now sits at the target path.
            this.haveLock = false;
            this.closeLock();
            return true;
         } catch (IOException e) {
            this.release();
            return false;
         }
      }
   }

   public void refresh() {
      this.refreshStamp();
   }

   public void keepAlive() throws InterruptedException {
      FileSnapshot oldLm = FileSnapshot.of(this.file);
      FileSnapshot lm = FileSnapshot.of(this.lockFile);

      // Repeats while oldLm.differsFrom(lm). Each round sleeps for the filesystem's timestamp
      // granularity and then sets the lock file's modified time to now. If touching fails, the
      // snapshot is marked stale.
      for(long granularity = FS.getAttributes(this.lockFile.toPath()).getDuration().toNanos(); oldLm.differsFrom(lm); lm = FileSnapshot.of(this.lockFile)) {
         TimeUnit.NANOSECONDS.sleep(granularity);

         try {
            Files.setLastModifiedTime(this.lockFile.toPath(), FileTime.from(Instant.now()));
         } catch (IOException e) {
            lm.markStale();
         }
      }

   }

   @Deprecated
   public long getFileSize() {
      return this.fileStamp.size();
   }

   public OutputStream openOutputStream() {
      this.ensureOpen();
      // With useChannel, writes go through the underlying FileChannel; otherwise they go straight
      // to the FileOutputStream.
      OutputStream stream = this.useChannel ? Channels.newOutputStream(this.stream.getChannel()) : this.stream;
      return new OutputStream() {
         @Override
         public void close() throws IOException {
            // Closing the returned stream forces channel data to disk when useChannel is set, then
            // clears the stream so commit can run. Any failure releases the lock and rethrows.
            try {
               if (LockFile.this.useChannel) {
                  LockFile.this.stream.getChannel().force(true);
               }

               stream.close();
               LockFile.this.stream = null;
            } catch (RuntimeException | Error | IOException e) {
               LockFile.this.release();
               throw e;
            }
         }

         @Override
         public void write(byte[] b, int p, int n) throws IOException {
            stream.write(b, p, n);
         }

         @Override
         public void write(byte[] b) throws IOException {
            stream.write(b);
         }

         @Override
         public void write(int b) throws IOException {
            stream.write(b);
         }
      };
   }
}
