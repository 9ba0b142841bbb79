/*
 * Reads a pack file through a shared block cache and opens the underlying file channel only when a
 * read misses the cache or the size is unknown. The constructor takes the block size and pack
 * length from the configuration, and openStream wraps a new PackChannel in a block reader. Each
 * PackChannel keeps one lazily opened channel until close(). It also shares the owner's
 * packLength, filling it in on the first size() call when the configured length was unusable.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DfsPackStream extends DfsPackReader {

   public DfsPackStream(ReaderConfig config) {
      this(PackCache.getInstance(), config);
   }

   public ReaderConfig getConfig() {
      return this.config;
   }

   public PackBlockReader openStream(ReaderContext context) throws IOException {
      ChannelReader reader = new PackChannel(this, this.packCache, context);
      return new PackBlockReader(reader);
   }

   public DfsPackStream(PackCache cache, ReaderConfig config) {
      super(cache, config, ReadOptions.DEFAULT);
      int blockSize = config.getInt(ReadOptions.DEFAULT);
      // A block size of zero or below leaves the parent's default block size in place.
      if (blockSize > 0) {
         this.setBlockSize(blockSize);
      }
      long packSize = config.getLong(ReadOptions.DEFAULT);
      // A non-positive length is stored as -1, which size() treats as unknown and then measures
      // from the channel.
      this.packLength = packSize <= 0L ? -1L : packSize;
   }

   public static final class PackChannel extends ChannelReader {
      private final DfsPackStream owner;
      private final PackCache cache;
      private final ReaderContext readerContext;
      private PackFileChannel channel;
      private int bufferSize;

      public PackChannel(DfsPackStream owner, PackCache cache, ReaderContext readerContext) {
         this.owner = owner;
         this.cache = cache;
         this.readerContext = readerContext;
      }

      private PackFileChannel getChannel() throws IOException {
         // Opened at most once per PackChannel and reused until close() sets it back to null.
         if (this.channel == null) {
            this.channel = this.readerContext.objDatabase.〇o8OOoO0fmxt(owner.config, owner.packExt);
         }

         return this.channel;
      }

      /**
       * True when the cache holds no block for this pack at the key derived from the position.
       */
      private boolean isMissing(long position) {
         return this.cache.getCached(owner.packKey, owner.keyFor(position)) == null;
      }

      private PackFileChannel getChannelLazy() throws IOException {
         return this.getChannel();
      }

      @Override
      public void setBufferLimit(long maxPosition, long endPosition) {
         // The buffer never exceeds the remaining span: a limit of 65536 with max 1000 and end
         // 5000 gives 4000. A limit of zero or below keeps the earlier bufferSize.
         int maxSize = readerContext.getConfig().getBufferLimit();
         if (maxSize > 0) {
            this.bufferSize = (int) Math.min(maxSize, endPosition - maxPosition);
         }
      }

      @Override
      public void close() {
         if (this.channel != null) {
            try {
               // Close errors are swallowed and the field is cleared anyway, so a later read opens
               // a fresh channel.
               this.channel.close();
            } catch (IOException closeError) {
            } finally {
               this.channel = null;
            }
         }
      }

      @Override
      public long size() throws IOException {
         long size = owner.packLength;
         if (size < 0L) {
            size = this.getChannel().size();
            // The measured length is stored on the owner, so later PackChannels for the same pack
            // skip the channel lookup.
            owner.packLength = size;
         }
         return size;
      }

      @Override
      public ByteBuffer readAt(long position, int numBytes) throws IOException {
         // The read-ahead size is applied only when this read will open the channel for a cache
         // miss; an already open channel keeps its setting.
         if (this.channel == null && this.bufferSize > 0 && this.isMissing(position)) {
            this.getChannel().setBufferSize(this.bufferSize);
         }

         // The method reference defers opening the channel until the cache actually has to load
         // the block.
         CachedBuffer block = this.cache.getOrLoad(this.owner, position, this.readerContext, this::getChannelLazy);
         // The cached block is sliced only when it starts exactly at position and holds at least
         // numBytes; otherwise the bytes are read straight into a new array.
         if (block.position == position && block.size() >= numBytes) {
            return block.slice(numBytes);
         }
         byte[] data = new byte[numBytes];
         ByteBuffer result = ByteBuffer.wrap(data);

         int bytesRead = this.readerContext.read(owner, position, data, 0, numBytes);
         ((Buffer) result).position(bytesRead);
         return result;
      }
   }
}
