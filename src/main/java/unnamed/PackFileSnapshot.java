/*
 * Extends a file snapshot with a pack checksum, which is consulted only when timestamps cannot be
 * trusted. The checksum starts as ZERO_ID and is set through setChecksum. isModified defers to the
 * superclass first, then falls back to comparing the stored value with the last 20 bytes of the
 * file, recording the outcome for getModified.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.eclipse.jgit.lib.ObjectId;

public class PackFileSnapshot extends FileSnapshot {

   /**
    * Marks that no checksum is known; checkModified tests it with != so only this instance counts.
    */
   private static final ObjectId ZERO_ID = ObjectId.zeroId();
   private boolean modified;
   private ObjectRef checksum;

   public PackFileSnapshot(File file) {
      super(file);
      this.checksum = ZERO_ID;
   }

   // Reads the trailing 20-byte checksum of the pack file; ZERO_ID when it cannot be read.
   private ObjectRef readChecksum(File pack) {
      try {
         RandomAccessFile ra = new RandomAccessFile(pack, "r");
         Throwable primaryError = null;

         ObjectRef result;
         try {
            // For a 1000-byte file this reads bytes 980 to 999; a file under 20 bytes gives a
            // negative offset, which seek rejects with IOException.
            ra.seek(ra.length() - 20L);
            byte[] buf = new byte[20];
            ra.readFully(buf, 0, buf.length);
            ObjectId id = ObjectId.fromRaw(buf);
            result = id;
         } catch (Throwable e) {
            primaryError = e;
            throw e;
         } finally {
            if (primaryError != null) {
               try {
                  ra.close();
               } catch (Throwable closeError) {
                  primaryError.addSuppressed(closeError);
               }
            } else {
               ra.close();
            }
         }

         return result;
      } catch (IOException e) {
         // Any read failure, including a too-short file, yields ZERO_ID, while non-IO throwables
         // still propagate after the file is closed.
         return ZERO_ID;
      }
   }

   public static PackFileSnapshot create(File packFile) {
      return new PackFileSnapshot(packFile);
   }

   public boolean checkModified(File packFile) {
      // With no stored checksum the answer is false; otherwise any mismatch counts as modified,
      // including an unreadable file whose ZERO_ID is set against a stored real checksum.
      this.modified = this.checksum != ZERO_ID && !this.checksum.equals(this.readChecksum(packFile));
      return this.modified;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("PackFileSnapshot [checksum=");
      result.append(this.checksum);
      result.append(", ");
      result.append(super.toString());
      result.append("]");
      return result.toString();
   }

   public void setChecksum(ObjectRef checksum) {
      this.checksum = checksum;
   }

   /**
    * Holds the result of the last checkModified call only; isModified paths that return before
    * reaching it leave the flag unchanged.
    */
   public boolean getModified() {
      return this.modified;
   }

   @Override
   public boolean isModified(File packFile) {
      if (!super.isModified(packFile)) {
         return false;
      } else {
         // The checksum file read runs last, only after super reports a possible change, neither
         // flag is set and timestamps are not reliable.
         return this.wasChanged() || this.wasReplaced() ? true : (this.isTimestampReliable() ? true : this.checkModified(packFile));
      }
   }

}
