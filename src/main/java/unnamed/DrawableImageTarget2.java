/*
 * Shows a resource in an ImageView by converting it to a Drawable through the abstract
 * getDrawable3. When the view's layout has a fixed size, the drawable is wrapped at that size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class DrawableImageTarget2<T> extends AnimatableImageTarget<T> {

  public DrawableImageTarget2(ImageView view) {
    super(view);
  }

  @Override
  public void setResource(@Nullable T resource) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    Drawable result = getDrawable3(resource);
    // Wrap the drawable in a fixed-size one when the view has a fixed width and height.
    if (params != null && params.width > 0 && params.height > 0) {
      result = new FixedSizeDrawable(result, params.width, params.height);
    }
    view.setImageDrawable(result);
  }

  @Deprecated
  public DrawableImageTarget2(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  public abstract Drawable getDrawable3(T resource);
}
