/*
 * Declares a sink for primitives, character sequences, buffers and byte arrays. Every put method
 * returns a ValueSink so calls can be chained, and @CanIgnoreReturnValue lets callers discard that
 * result without a warning.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Beta
@CanIgnoreReturnValue
public interface ValueSink {
   ValueSink putFloat(float f);

   ValueSink putBoolean(boolean b);

   ValueSink putDouble(double d);

   ValueSink putString(CharSequence charSequence, Charset charset);

   ValueSink putBuffer(ByteBuffer byteBuffer);

   ValueSink putShort(short s);

   ValueSink putInt(int i);

   ValueSink putChar(char c);

   ValueSink putByte(byte b);

   ValueSink putLong(long l);

   ValueSink putBytes(byte[] bytes);

   /**
    * Unlike putString, this method takes no Charset.
    */
   ValueSink putUnencodedChars(CharSequence charSequence);

   ValueSink putBytesRange(byte[] bytes, int offset, int length);
}
