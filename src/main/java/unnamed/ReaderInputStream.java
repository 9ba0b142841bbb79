package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.primitives.UnsignedBytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

/**
 * An {@link InputStream} that encodes the characters read from a {@link Reader} into bytes using
 * a {@link CharsetEncoder}.
 */
@GwtIncompatible
public final class ReaderInputStream extends InputStream {

  private final Reader reader;
  private final CharsetEncoder encoder;

  /** Holds encoded bytes; while bytes are pending it is in read mode. */
  private ByteBuffer byteBuffer;

  private boolean hasPendingBytes; // true when byteBuffer holds encoded bytes to hand out
  private boolean endOfOutput; // true when there is no more output
  private boolean readerExhausted; // true when the underlying reader has no more data

  /** Holds chars read from the reader that are not yet encoded. */
  private CharBuffer charBuffer;

  private final byte[] singleByte = new byte[1];

  /**
   * Creates a new byte stream that encodes the character contents of {@code reader} into bytes
   * using the given character {@code charset} and buffer size. Malformed and unmappable input is
   * replaced.
   *
   * @param reader input source
   * @param charset character encoding used for encoding the input source to bytes
   * @param bufferSize size of an internal buffer, in chars
   */
  public ReaderInputStream(Reader reader, Charset charset, int bufferSize) {
    this(
        reader,
        charset
            .newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE),
        bufferSize);
  }

  /**
   * Creates a new byte stream that encodes the character contents of {@code reader} into bytes
   * using the given {@code charsetEncoder} and an internal buffer of the given {@code bufferSize}.
   *
   * @param reader input source
   * @param charsetEncoder charset encoder used for encoding the input source to bytes
   * @param bufferSize size of an internal buffer, in chars
   */
  public ReaderInputStream(Reader reader, CharsetEncoder charsetEncoder, int bufferSize) {
    this.reader = Preconditions2.checkNotNull(reader);
    this.encoder = Preconditions2.checkNotNull(charsetEncoder);
    Preconditions2.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);
    charsetEncoder.reset();
    // Start with an empty char buffer
    charBuffer = CharBuffer.allocate(bufferSize);
    BufferOps.drainBytes(charBuffer);
    // No pending output bytes initially
    byteBuffer = ByteBuffer.allocate(bufferSize);
  }

  private static int freeSpace(Buffer buffer) {
    // This is the room after the limit: capacity 8 and limit 5 give 3.
    return buffer.capacity() - buffer.limit();
  }

  /**
   * Switches the byte buffer to reading. If it is full and {@code ensureSpace} is set, it is
   * replaced by one of double capacity; otherwise its bytes are marked as pending.
   */
  private void expandByteBuffer(boolean ensureSpace) {
    BufferOps.drainBytes(byteBuffer);
    // Overflow that leaves no bytes to read means not even one encoded sequence fit. Doubling the
    // buffer, say from 16 to 32, is the only way forward, and the old buffer held nothing to lose.
    if (ensureSpace && byteBuffer.remaining() == 0) {
      // allocate anew, does not copy old bytes
      byteBuffer = ByteBuffer.allocate(byteBuffer.capacity() * 2);
    } else {
      hasPendingBytes = true;
    }
  }

  /**
   * Copies up to {@code len} pending bytes from {@link #byteBuffer} into {@code buffer} starting
   * at {@code off}.
   *
   * @return the number of bytes copied
   */
  private int drainBytes(byte[] buffer, int off, int len) {
    // Clamped to what is pending: with len 10 and 4 bytes remaining, 4 are copied.
    len = Math.min(len, byteBuffer.remaining());
    byteBuffer.get(buffer, off, len);
    return len;
  }

  /**
   * Doubles a CharBuffer's backing array, preserving stored chars, position and limit.
   *
   * @return a CharBuffer with the stored chars of the input but a larger backing array
   */
  private static CharBuffer expandCharBuffer(CharBuffer buffer) {
    char[] old = buffer.array();
    // Copying the whole array and keeping position and limit leaves the unread chars where encode
    // expects them; 8 chars grow to 16.
    char[] copy = Arrays.copyOf(old, buffer.capacity() * 2);
    CharBuffer result = CharBuffer.wrap(copy);
    BufferOps.setPosition(result, buffer.position());
    BufferOps.setLimit(result, buffer.limit());
    return result;
  }

  /** Reads from the input reader into the character buffer. */
  private void fillCharBuffer() throws IOException {
    // Shift any pending chars to the start of the buffer
    if (freeSpace(charBuffer) == 0) {
      // Compacting drops the chars already encoded, which makes room without growing the buffer.
      if (charBuffer.position() > 0) {
        BufferOps.drainBytes(charBuffer.compact());
      } else {
        // Char buffer full, must expand
        charBuffer = expandCharBuffer(charBuffer);
      }
    }

    int oldLimit = charBuffer.limit();

    // Writes directly into the backing array past the current limit, the only region that holds no
    // unread chars.
    int charsRead = reader.read(charBuffer.array(), oldLimit, freeSpace(charBuffer));
    if (charsRead == -1) {
      readerExhausted = true;
    } else {
      BufferOps.setLimit(charBuffer, oldLimit + charsRead);
    }
  }

  @Override
  public void close() throws IOException {
    reader.close();
  }

  @Override
  public int read() throws IOException {
    // UnsignedBytes.toInt maps the byte to 0..255, so a 0xFF byte is not mistaken for the -1 end
    // marker.
    return read(singleByte) == 1 ? UnsignedBytes.toInt(singleByte[0]) : -1;
  }

  @Override
  public int read(byte[] buf, int off, int len) throws IOException {
    Preconditions2.checkPositionIndexes(off, off + len, buf.length);
    // A zero-length read returns 0, even after the end of the stream.
    if (len == 0) {
      return 0;
    }

    boolean needsEncode = !readerExhausted;
    int bytesCopied = 0;
    topLoop:
    while (true) {
      // Hand out pending encoded bytes
      if (hasPendingBytes) {
        bytesCopied += drainBytes(buf, off + bytesCopied, len - bytesCopied);
        if (bytesCopied == len || endOfOutput) {
          // Filled output buffer or finished
          break topLoop;
        }
        // Prepare to encode more chars
        hasPendingBytes = false;
        BufferOps.clear(byteBuffer);
      }
      CoderResult result;
      while (true) {
        // No more output bytes
        if (endOfOutput) {
          result = CoderResult.UNDERFLOW;
        } else if (!needsEncode) {
          // Reader exhausted and all chars encoded: flush the encoder
          result = encoder.flush(byteBuffer);
        } else {
          // Passing readerExhausted as endOfInput lets the encoder finish any trailing partial
          // input once no more chars will come.
          result = encoder.encode(charBuffer, byteBuffer, readerExhausted);
        }
        if (result.isOverflow()) {
          expandByteBuffer(true);
          break;
        } else if (result.isUnderflow()) {
          if (!needsEncode) {
            // Done flushing encoder
            endOfOutput = true;
            // Hold for drain
            expandByteBuffer(false);
            break;
          }
          // Encoder has consumed encodable chars, now we reload the charBuffer.
          if (readerExhausted) {
            // CharsetEncoder allows flush only after the final encode call has returned underflow,
            // and this ordering keeps that rule.
            needsEncode = false;
          } else {
            // Must read more characters, loop
            fillCharBuffer();
          }
        } else if (result.isError()) {
          // Only reachable when the encoder reports errors
          result.throwException();
          // Not reached, because throwException always throws; the statement is there so the
          // method compiles.
          return 0;
        }
      }
    }
    // len is positive, so the loop ends with nothing copied only at end of output. Every later
    // call then returns -1 as well.
    return bytesCopied <= 0 ? -1 : bytesCopied;
  }

}
