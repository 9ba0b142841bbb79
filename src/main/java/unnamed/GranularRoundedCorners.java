/*
 * Glide bitmap transformation that gives each corner its own radius, with the drawing done by
 * RoundedCornerTransforms. The radii are fixed at construction and drive equality, hashing and the
 * disk cache key, so instances with equal radii share cached results.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * {@link BitmapTransformation} which rounds the corners by
 * different amount for each of the 4 corners.
 */
public final class GranularRoundedCorners extends BitmapTransformation {
  private static final String cacheId = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";
  private static final byte[] cacheIdBytes = cacheId.getBytes(CacheKey2.CHARSET);

  private final float topLeft;
  private final float topRight;
  private final float bottomRight;
  private final float bottomLeft;

  public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof GranularRoundedCorners) {
      GranularRoundedCorners other = (GranularRoundedCorners) obj;
      return topLeft == other.topLeft && topRight == other.topRight && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant seed starts the hash, and each radius is folded in in the same order used for the
    // cache key.
    int result = Utils2.hashInt(-2013597734, Utils2.hashFloat(topLeft));
    result = Utils2.hashFloat(topRight, result);
    result = Utils2.hashFloat(bottomRight, result);
    result = Utils2.hashFloat(bottomLeft, result);
    return result;
  }

  @Override
  public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                             int outWidth, int outHeight) {
    // outWidth and outHeight are not passed on, so the result size depends only on the source
    // bitmap and on how roundCorners handles the radii.
    return RoundedCornerTransforms.roundCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(cacheIdBytes);
    // The 16 bytes hold four 4-byte floats in topLeft, topRight, bottomRight, bottomLeft order,
    // and reordering them would change every stored key.
    messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
            .putFloat(bottomRight).putFloat(bottomLeft).array());
  }
}
