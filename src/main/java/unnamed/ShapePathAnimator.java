/*
 * Turns shape keyframes into an android Path by interpolating between each keyframe's start and
 * end shapes, reusing one ShapeData and one Path for every call.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapePathAnimator extends BaseKeyframeAnimation<ShapeData, Path> {

  private final ShapeData tempShapeData = new ShapeData();
  private final Path path = new Path();

  public ShapePathAnimator(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * Returns the shared path field, which the next call overwrites, so a caller must copy it to
   * keep a frame.
   */
  @Override public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    ShapeData startValue = keyframe.startValue;
    ShapeData endValue = keyframe.endValue;

    tempShapeData.interpolateBetween(startValue, endValue, keyframeProgress);
    MathUtils.copyShape(tempShapeData, path);
    return path;
  }
}
