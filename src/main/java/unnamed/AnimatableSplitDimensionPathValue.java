/*
 * Builds a point animation from two separate float keyframe sources, one for x and one for y, by
 * passing each source's evaluator to a SplitPointKeyframeAnimation. It is static only when both
 * axes are.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Combines separate animatable x and y dimension values into an
 * {@link SplitPointKeyframeAnimation}.
 */
public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
  private final FloatKeyframes xValue;
  private final FloatKeyframes yValue;

  public AnimatableSplitDimensionPathValue(FloatKeyframes xValue, FloatKeyframes yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitPointKeyframeAnimation(xValue.createEvaluator(), yValue.createEvaluator());
  }

  @Override
  public boolean isStatic() {
    return xValue.isStatic() && yValue.isStatic();
  }

  /**
   * Keyframes exist only per axis, so asking for one merged list always throws.
   */
  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on"
        + " AnimatableSplitDimensionPathValue.");
  }
}
