/*
 * Wraps a stream so that at most limit bytes can be read or skipped through it, by counting the
 * bytes that are left in remaining. mark and reset save and restore that count as well as the
 * underlying stream's position. When the budget is used up and the underlying stream still reports
 * available bytes, the abstract onLimitReached hook runs, which lets a subclass throw instead of
 * quietly cutting the data short.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LimitedInputStream2 extends FilterInputStream {
   /**
    * -1 means mark has not been called, and reset checks for it.
    */
   private long markedRemaining = -1L;
   private long remaining;
   /**
    * The original budget, which stays fixed while remaining goes down.
    */
   public final long limit;

   public LimitedInputStream2(InputStream stream, long limit) {
      super(stream);
      this.remaining = limit;
      this.limit = limit;
   }

   @Override
   public int available() throws IOException {
      // The cast cannot overflow, because the minimum is never larger than the int returned by
      // available().
      return (int)Math.min(this.in.available(), this.remaining);
   }

   // called when data remains in the underlying stream after the limit was used up
   public abstract void onLimitReached() throws IOException;

   @Override
   public synchronized void mark(int readLimit) {
      this.in.mark(readLimit);
      this.markedRemaining = this.remaining;
   }

   @Override
   public int read() throws IOException {
      // When nothing is left in the budget and nothing is available below, the stream reports end
      // of data and the hook does not run.
      if(this.remaining == 0L) {
         if(this.in.available() == 0) {
            return -1;
         }

         this.onLimitReached();
      }

      int value = this.in.read();
      if(value != -1) {
         // An end-of-stream result of -1 does not use up any of the budget.
         --this.remaining;
      }

      return value;
   }

   @Override
   public synchronized void reset() throws IOException {
      // Both error messages come from AppConfig2 and are not built here.
      if(!this.in.markSupported()) {
         throw new IOException(AppConfig2.getInstance().markUnsupportedMessage);
      } else if(this.markedRemaining == -1L) {
         throw new IOException(AppConfig2.getInstance().markNotSetMessage);
      } else {
         this.in.reset();
         // Restoring the saved count keeps the budget in step with the restored position, so bytes
         // read again after reset are not counted twice.
         this.remaining = this.markedRemaining;
      }
   }

   @Override
   public long skip(long count) throws IOException {
      // Skipping is clamped to the budget: with 10 bytes remaining, skip(25) asks the underlying
      // stream for only 10.
      count = Math.min(count, this.remaining);
      long skipped = this.in.skip(count);
      this.remaining -= skipped;
      return skipped;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      if(this.remaining == 0L) {
         if(this.in.available() == 0) {
            return -1;
         }

         this.onLimitReached();
      }

      // The request is shortened to the budget: with 3 bytes remaining, a request for 8 asks for
      // 3.
      length = (int)Math.min((long)length, this.remaining);
      int bytesRead = this.in.read(buffer, offset, length);
      if(bytesRead != -1) {
         this.remaining -= (long)bytesRead;
      }

      return bytesRead;
   }
}
