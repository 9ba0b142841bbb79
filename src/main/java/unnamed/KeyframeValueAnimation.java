/*
 * Produces a two-axis KeyframeValue for a point inside a keyframe, first offering valueCallback
 * the chance to supply it, then blending the start and end values. The returned object is the
 * shared tempValue, so each call overwrites the previous result and callers must copy it if they
 * keep it.
 */
package unnamed;

import java.util.List;

public class KeyframeValueAnimation extends KeyframeAnimation<KeyframeValue> {
  private final KeyframeValue tempValue = new KeyframeValue();

  public KeyframeValueAnimation(
    List<Keyframe<KeyframeValue>> keyFrames) {
    super(keyFrames);
  }

  @Override
  public KeyframeValue getValue(Keyframe<KeyframeValue> keyFrame, float interpolatedResult) {
    if (keyFrame.startValue == null || keyFrame.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    final KeyframeValue value0 = keyFrame.startValue;
    final KeyframeValue value1 = keyFrame.endValue;

    if (valueCallback != null) {
      KeyframeValue value = valueCallback.getValueInternal(
        keyFrame.startFrame,
        keyFrame.endFrame,
        value0,
        value1,
        interpolatedResult,
        getLinearCurrentKeyframeProgress(),
        getInterpolatedCurrentKeyframeProgress());
      // A null from the callback falls through to the default per-axis blend.
      if (value != null) {
        return value;
      }
    }

    // X and Y are each blended by interpolatedResult through MathUtils.lerp.
    tempValue.set(MathUtils.lerp(value0.getX(), value1.getX(), interpolatedResult),
        MathUtils.lerp(value0.getY(), value1.getY(), interpolatedResult));
    return tempValue;
  }
}
