/*
 * Collects stateless helpers for Android code. They cover main-thread checks and posting through
 * one lazily created main-looper Handler, hashes built as 31*result+value with seed 17, and
 * null-aware equality. They also cover collection helpers, size checks and bitmap byte sizes. The
 * only shared state is that Handler and a hex character buffer that has its own lock.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class Utils2 {
  private static final int HASH_SEED = 17;
  private static final int HASH_MULTIPLIER = 31;

  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  /**
   * Scratch space for bytesToHex, locked while in use; it holds two chars per byte, so 32 bytes
   * fill it.
   */
  private static final char[] HEX_BUFFER = new char[64];

  private Utils2() {
  }

  @Nullable
  private static volatile Handler mainThreadHandler;

  public static void assertBackgroundThread() {
    if (!isOffMainThread()) {
      throw new IllegalArgumentException("You must call this method on a background thread");
    }
  }

  @NonNull
  public static <T> List<T> copyNonNull(@NonNull Collection<T> data) {
    List<T> result = new ArrayList<>(data.size());
    for (T t : data) {
      if (t != null) {
        result.add(t);
      }
    }
    return result;
  }

  @NonNull
  public static <T> Queue<T> newQueue(int size) {
    return new ArrayDeque<>(size);
  }

  public static boolean areValidSizes(int width, int height) {
    return isValidSize(width) && isValidSize(height);
  }

  public static boolean isValidSize(int size) {
    // Integer.MIN_VALUE is accepted besides positive sizes, while zero and other negatives are
    // rejected; isValidSize(0) is false.
    return size > 0 || size == Integer.MIN_VALUE;
  }

  public static int hashFloat(float value, int result) {
    // Hashes the float's bit pattern, so 0.0f and -0.0f give different results.
    return hashCombine(Float.floatToIntBits(value), result);
  }

  public static void postToMainThread(Runnable r) {
    getMainHandler().post(r);
  }

  public static int hashFloat(float value) {
    return hashFloat(value, HASH_SEED);
  }

  public static void removeFromMainThread(Runnable r) {
    getMainHandler().removeCallbacks(r);
  }

  public static int hashObject(@Nullable Object object, int result) {
    // Null contributes 0, so it hashes like an object whose hashCode is 0.
    return hashCombine(object == null ? 0 : object.hashCode(), result);
  }

  public static int hashInt(int value) {
    return hashCombine(value, HASH_SEED);
  }

  public static boolean isOnMainThread() {
    // A thread without a looper gets null here and so counts as off the main thread.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  private static Handler getMainHandler() {
    // Checked outside and again inside the lock, so only the first callers contend and just one
    // Handler is stored.
    if (mainThreadHandler == null) {
      synchronized (Utils2.class) {
        if (mainThreadHandler == null) {
          mainThreadHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return mainThreadHandler;
  }

  /** @deprecated Use {@link #getBitmapSize(Bitmap)}. */
  @Deprecated
  public static int getBitmapSizeCompat(@NonNull Bitmap bitmap) {
    return Utils2.getBitmapSize(bitmap);
  }

  public static int hashBoolean(boolean value) {
    return hashBoolean(value, HASH_SEED);
  }

  public static int hashBoolean(boolean value, int result) {
    return hashCombine(value ? 1 : 0, result);
  }

  public static boolean areEquivalent(@Nullable Object a, @Nullable Object b) {
    if (a == null) {
      return b == null;
    } else {
      if (a instanceof Equivalence) {
        // The Equivalence rule is used only when that object is the first argument.
        return ((Equivalence) a).isEquivalentTo(b);
      }

      return a.equals(b);
    }
  }

  public static int getBitmapSizeForDimensions(
          int width, int height, @Nullable Bitmap.Config config) {
    int bytesPerPixel = getBytesPerPixel(config);

    // For example, 100 x 50 with RGB_565 gives 5000 pixels times 2 = 10000 bytes.
    int totalPixels = width * height;
    return totalPixels * bytesPerPixel;
  }

  public static void assertMainThread() {
    if (!isOnMainThread()) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  @NonNull
  public static String bytesToHex(@NonNull byte[] bytes) {
    // Callers take turns because they all write into the same HEX_BUFFER.
    synchronized (HEX_BUFFER) {
      return encodeHex(bytes, HEX_BUFFER);
    }
  }

  public static boolean areEqual(@Nullable Object a, @Nullable Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean isOffMainThread() {
    return !isOnMainThread();
  }

  @NonNull
  private static String encodeHex(@NonNull byte[] bytes, @NonNull char[] hexChars) {
    for (int i = 0; i < bytes.length; i++) {
      // For example, byte -1 masks to 255, so both digits come from index 15 and read ff.
      int byteAsInt = bytes[i] & 0xFF;

      // Lookup the two hex characters that represent the integer in the byte array. Java bytes are signed so
      // we can't pass it directly to the lookup table.
      hexChars[i * 2] = HEX_DIGITS[byteAsInt >>> 4];
      hexChars[i * 2 + 1] = HEX_DIGITS[byteAsInt & 0x0F];
    }
    // The string spans only the chars written for the given bytes, two per byte.
    return new String(hexChars, 0, bytes.length * 2);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static int getBitmapSize(@NonNull Bitmap bitmap) {
    if (bitmap.isRecycled()) {
      // Recycled bitmaps are rejected with an IllegalStateException that carries their dimensions
      // and config.
      throw new IllegalStateException(
              "Cannot obtain size for recycled Bitmap: "
                      + bitmap
                      + "["
                      + bitmap.getWidth()
                      + "x"
                      + bitmap.getHeight()
                      + "] "
                      + bitmap.getConfig());
    }

    // Falls back to row bytes * height if getAllocationByteCount throws.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      try {
        return bitmap.getAllocationByteCount();
      } catch (NullPointerException e) {
        // Do nothing.
      }
    }
    // For example, 100 rows of 400 bytes give 40000.
    return bitmap.getHeight() * bitmap.getRowBytes();
  }


  public static int getBytesPerPixel(@Nullable Bitmap.Config config) {
    if (config == null) {
      // A null config is sized as ARGB_8888, 4 bytes per pixel.
      config = Bitmap.Config.ARGB_8888;
    }
    switch (config) {
      case ALPHA_8:
        return 1;
      case RGB_565:
        return 2;
      case ARGB_4444:
        return 2;
      case ARGB_8888:
        return 4;
      case RGBA_F16:
        return 8;
      default:
        // Any config not listed also counts as 4 bytes per pixel.
        return 4;
    }
  }

  public static int hashCombine(int hashCode, int result) {
    // For example, hashInt(5) = 31*17 + 5 = 532. Chaining hashCombine(b, hashCombine(a, seed))
    // makes argument order matter.
    return HASH_MULTIPLIER * result + hashCode;
  }
}
