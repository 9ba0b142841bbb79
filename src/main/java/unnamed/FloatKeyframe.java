/*
 * A keyframe over Float values that blends start and end with MathUtils.lerp. A second constructor
 * also accepts an Interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FloatKeyframe extends Keyframe2<Float> {
  public FloatKeyframe(Float startValue, Float endValue) {
    super(startValue, endValue);
  }

  @Override
  public Float interpolate(Float startValue, Float endValue, float f) {
    return MathUtils.lerp(startValue, endValue, f);
  }

  public FloatKeyframe(Float startValue, Float endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }
}
