package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * A media decoder.
 *
 * @param <I> The type of input buffer to decode.
 * @param <O> The type of output buffer.
 * @param <E> The type of decoder exception.
 */
public interface Decoder<I, O, E extends DecoderException> {

  /**
   * Returns the name of the decoder.
   *
   * @return The name of the decoder.
   */
  String getName();

  /**
   * Dequeues the next input buffer to be filled and queued to the decoder, or null if no input
   * buffers are currently available.
   *
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  I dequeueInputBuffer() throws E;

  /**
   * Queues an input buffer to the decoder.
   *
   * @param inputBuffer The input buffer to be queued.
   * @throws E If a decoder error has occurred.
   */
  void queueInputBuffer(I inputBuffer) throws E;

  /**
   * Dequeues the next decoded output buffer, or null if no decoded buffers are currently available.
   *
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  O dequeueOutputBuffer() throws E;

  /**
   * Flushes the decoder.
   */
  void flush();

  /**
   * Releases the decoder.
   */
  void release();
}
