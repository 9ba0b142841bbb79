/*
 * Float keyframe pipeline built from a default of 0f or a keyframe list, evaluated by a
 * FloatEvaluator over its keyframes.
 */
package unnamed;

import java.util.List;

public class FloatKeyframes extends Pipeline<Float, Float>
{

  public FloatKeyframes()
  {
    super(Float.valueOf(0f));
  }

  @Override
  public BaseKeyframeAnimation<Float, Float> createEvaluator()
  {
    return new FloatEvaluator(keyframes);
  }

  public FloatKeyframes(final List<Keyframe<Float>> list)
  {
    super(list);
  }

}
