package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/** filters merge source pixels on top of destination colored pixels */
public class AtopColorFilter extends PorterDuffColorFilter {
  /** @param color color to fill filter with */
  public AtopColorFilter(@ColorInt int color) {
    // SRC_ATOP keeps the destination alpha, so transparent pixels stay transparent and only
    // covered pixels take the color.
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
