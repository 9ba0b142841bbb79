/*
 * Wraps a GifInfoHandle opened from a GifSource and forwards each public call to one method of
 * that handle, returning its result unchanged. The constructor opens the handle and applies the
 * options before any other method can reach it, and recycle is also run from finalize.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifDecoder2 {

    private final GifInfoHandle handle;

    public GifDecoder2(GifSource source, @Nullable CharState optionsbase) throws IOException {
        CharState options = optionsbase;
        // A null options argument is replaced by a default CharState, so the handle always
        // receives an index and an enabled flag.
        if (options == null) {
            options = new CharState();
        }
        // The two handle calls after openHandle run in this order, the first taking the options'
        // index and enabled values.
        handle = source.openHandle();
        handle.oOO0808fmxt(options.index, options.enabled);
        handle.〇oO00Ofmxt();
    }

    public int getNumberOfFrames() {
        return handle.〇o0〇o0fmxt();
    }

    public void setSpeed(@FloatRange(from = 0, fromInclusive = false) float factor) {
        handle.o〇0〇OoOfmxt(factor);
    }

    public int getCurrentPosition() {
        return handle.O〇〇〇ofmxt();
    }

    public void recycle() {
        // The null check matters if openHandle threw in the constructor: the object can still be
        // finalized, with handle left null.
        if (handle != null) handle.〇o08ofmxt();
    }

    public void reset() {
        handle.〇8o00〇fmxt();
    }

    public void rewind() {
        handle.〇8OOOfmxt();
    }

    // Releases the native handle when the object is collected.
    @Override
    public final void finalize() throws Throwable {
        try {
            recycle();
        } finally {
            super.finalize();
        }
    }

    public int getDuration() {
        return handle.Oofmxt();
    }

    public int getAllocationByteCount() {
        return handle.〇〇fmxt();
    }

    public int getLoopCount() {
        return handle.〇Ofmxt();
    }

    public void seekToFrame(@IntRange(from = 0) final int index) {
        handle.〇OO〇〇〇0fmxt(index);
    }

    public int getFrameDuration(@IntRange(from = 0) final int index) {
        return handle.〇o〇0O〇0Ofmxt(index);
    }

    public void setSize(int width, int height) {
        handle.〇8〇0fmxt(width, height);
    }

    public void setBounds(int width, int height) {
        handle.〇O8O00oo〇fmxt(width, height);
    }

}
