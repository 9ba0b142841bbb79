package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {

  /**
   * Reused for every interpolated result, so a point returned earlier is overwritten by the next
   * getValue call.
   */
  private final PointF point = new PointF();

  public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;
    // A non-null value from the callback replaces the interpolated point.
    if (valueCallback != null) {
      PointF value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
          startPoint,
          endPoint, keyframeProgress, getCurrentLinearProgress(), getCurrentInterpolatedProgress());
      if (value != null) {
        return value;
      }
    }
    // Linear interpolation on each axis, for example start (0,0), end (10,20) and progress 0.5
    // give (5,10).
    point.set(startPoint.x + ((endPoint.x - startPoint.x) * keyframeProgress),
        startPoint.y + ((endPoint.y - startPoint.y) * keyframeProgress));
    return point;
  }
}
