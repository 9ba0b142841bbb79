/*
 * Picks an ImageView target from the requested class: exactly Bitmap gets a BitmapImageTarget,
 * Bitmap's own subclasses fall through, any Drawable type gets a DrawableImageTarget, and every
 * other class throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/** Factory for producing {@link ImageTarget} from classes. */
public class ImageTargetFactory {
  @NonNull
  @SuppressWarnings("unchecked")
  public <Z> ImageTarget<ImageView, Z> buildTarget(
      @NonNull ImageView view, @NonNull Class<Z> clazz) {
    if (Bitmap.class.equals(clazz)) {
      // The unchecked cast holds because Z is Bitmap on this branch.
      return (ImageTarget<ImageView, Z>) new BitmapImageTarget(view);
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return (ImageTarget<ImageView, Z>) new DrawableImageTarget(view);
    } else {
      throw new IllegalArgumentException(
          "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}
