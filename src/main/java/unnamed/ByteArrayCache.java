package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

/**
 * Keeps track of the total size of byte arrays held through soft references,
 * within the limits given by the configuration.
 */
public class ByteArrayCache {
    public static class SoftByteArray extends SoftReference<byte[]> {
        public final int size;

        public SoftByteArray(byte[] array, ReferenceQueue<byte[]> queue) {
            super(array, queue);
            size = array.length;
        }
    }

    private final long maxBytes;

    private final int directLimit;

    private final ReferenceQueue<byte[]> queue;

    private long totalBytes;

    public ByteArrayCache(p32 config) {
        maxBytes = config.O〇80Oo0Ofmxt();
        directLimit = config.oo0〇OO〇O8fmxt();
        queue = new ReferenceQueue<>();
    }

    private void drainReclaimed() {
        SoftByteArray busted;
        while ((busted = (SoftByteArray) queue.poll()) != null) {
            totalBytes -= busted.size;
        }
    }

    /**
     * Trims {@code buffer} to {@code rawCnt} bytes, corrects the accounted size
     * and wraps the result in a soft reference.
     *
     * @param buffer the buffer to keep. May be shrunk.
     * @param rawCnt the number of bytes of {@code buffer} actually used.
     * @param allocCnt the number of bytes previously accounted for the buffer.
     * @return a soft reference to the kept array.
     */
    public SoftByteArray store(byte[] buffer, int rawCnt, int allocCnt) {
        byte[] gc = trimTo(buffer, rawCnt);
        if (allocCnt != gc.length) {
            totalBytes -= allocCnt;
            totalBytes += gc.length;
        }
        return new SoftByteArray(gc, queue);
    }

    /**
     * Check if the cache has enough free space to host a buffer, and account
     * for it if so.
     *
     * @param newBufferSize number of bytes of the buffer to be hosted.
     * @param maxOutputSize first object whose weight bounds the size of large buffers.
     * @param byAllocSize second object whose weight bounds the size of large buffers.
     * @return true if the buffer was accounted for; false if it will not fit.
     */
    public boolean shouldCache(int newBufferSize, ObjectToPack maxOutputSize, ObjectToPack byAllocSize) {
        if (0 < maxBytes && maxBytes < totalBytes + newBufferSize) {
            drainReclaimed();
            if (0 < maxBytes && maxBytes < totalBytes + newBufferSize) {
                return false;
            }
        }

        if (newBufferSize < directLimit) {
            totalBytes += newBufferSize;
            return true;
        }
        if ((newBufferSize >> 10) < (maxOutputSize.getWeight() >> 20)
                + (byAllocSize.getWeight() >> 21)) {
            totalBytes += newBufferSize;
            return true;
        }
        return false;
    }

    /**
     * Removes space from the cache.
     *
     * @param freed number of bytes which will no longer be hosted.
     */
    public void release(int freed) {
        totalBytes -= freed;
    }

    /**
     * Returns {@code buffer}, copied into a new array of {@code retLen} bytes
     * when its length differs.
     */
    public byte[] trimTo(byte[] buffer, int retLen) {
        if (buffer.length != retLen) {
            final byte[] n = new byte[retLen];
            System.arraycopy(buffer, 0, n, 0, retLen);
            buffer = n;
        }
        return buffer;
    }
}
