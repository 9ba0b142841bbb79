/*
 * Buffers an input stream and marks its start, so each load() rewinds and returns the same
 * buffered stream from the beginning. The factory builds one of these for each incoming stream,
 * sharing one buffer pool.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class MarkableStreamEncoder implements Loader2<InputStream> {
  // 5mb.
  private static final int MARK_LIMIT = 5 * 1024 * 1024;

  private final RecyclableBufferedInputStream bufferedStream;

  public MarkableStreamEncoder(InputStream is, BufferArrayPool arrayPool) {
    bufferedStream = new RecyclableBufferedInputStream(is, arrayPool);
    // The mark is set once here so that load() can rewind; if more than 5 MB is read before a
    // reset, the reset may fail.
    bufferedStream.mark(MARK_LIMIT);
  }

  public void releaseStream() {
    bufferedStream.〇Ooofmxt();
  }

  @Override
  public void release() {
    bufferedStream.〇o0〇o0fmxt();
  }

  @Override
  @NonNull
  public InputStream load() throws IOException {
    // Rewinds to the mark set in the constructor, so repeated loads return the same bytes.
    bufferedStream.reset();
    return bufferedStream;
  }

  public static final class Factory2 implements Loader2.Factory2<InputStream> {
    private final BufferArrayPool config;

    public Factory2(BufferArrayPool config) {
      this.config = config;
    }

    @NonNull
    @Override
    public Class<InputStream> getType() {
      return InputStream.class;
    }

    @NonNull
    @Override
    public Loader2<InputStream> build(InputStream ins) {
      return new MarkableStreamEncoder(ins, config);
    }
  }
}
