/*
 * Strokes a path with a linear or radial gradient shader on top of the stroke drawing inherited
 * from BaseStroke. The constructor creates animations for the colors, the start point and the end
 * point, and registers them with this object and the layer. On each draw their progress is rounded
 * into a cache key, and the gradient is taken from a per-type cache or built and stored. A
 * GRADIENT_COLOR value callback can override the colors, and setting or clearing it empties both
 * caches.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public class GradientStrokeRenderer extends BaseStroke {
  private final String gradientName;
  private final GradientType gradientType;

  private final boolean hidden;
  /**
   * Gradients keyed by computeCacheKey, so animation states that round to the same steps share one
   * shader object.
   */
  private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  private final RectF bounds = new RectF();

  /**
   * Number of rounding steps applied to each animation's progress; more steps give more distinct
   * cached gradients.
   */
  private final int cacheSteps;
  private final BaseKeyframeAnimation<GradientColor, GradientColor> colorsAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;

  /**
   * Color override created from a GRADIENT_COLOR value callback; null when none is set, in which
   * case colorsAnimation supplies the colors.
   */
  @Nullable private IntArrayAnimation colorAnimation;

  /** Divisor used to derive {@link #cacheSteps}. */
  private static final int SIZE_DIVISOR = 32;

  public GradientStrokeRenderer(LottieDrawable lottieDrawable, BaseLayer layer, GradientStrokeData gradientStroke) {
    super(
        lottieDrawable,
        layer,
        gradientStroke.getCapType().toPaintCap(),
        gradientStroke.getJoinType().toPaintJoin(),
        gradientStroke.getMiterLimit(),
        gradientStroke.getOpacity(),
        gradientStroke.getWidth(),
        gradientStroke.getDashOffset(),
        gradientStroke.getLineDashPattern());

    gradientName = gradientStroke.getGradientName();
    gradientType = gradientStroke.getGradientType();
    hidden = gradientStroke.isHidden();

    // The value of lottieDrawable.O〇〇〇ofmxt().〇o0〇o0fmxt() divided by SIZE_DIVISOR and cast to
    // int, so 320 gives 10, and values from 0 up to 31 give 0.
    cacheSteps =
        (int) (lottieDrawable.O〇〇〇ofmxt().〇o0〇o0fmxt() / SIZE_DIVISOR);

    colorsAnimation = gradientStroke.getGradientColor().createAnimation();
    colorsAnimation.addUpdateListener(this);
    layer.addAnimation(colorsAnimation);
    startPointAnimation = gradientStroke.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);
    endPointAnimation = gradientStroke.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // The cached gradients were built with the previous colors, so both caches are emptied before
    // the override changes.
    if (property == LottieProperty.GRADIENT_COLOR) {
      linearGradientCache.clear();
      radialGradientCache.clear();
      // A null callback removes the override from the layer and drops it, so the colors come from
      // colorsAnimation again.
      if (callback == null) {
        if (colorAnimation != null) {
          layer.removeAnimation(colorAnimation);
        }
        colorAnimation = null;
      } else {
        colorAnimation = new IntArrayAnimation<>(callback);
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
      }
    }
  }

  @Override
  public String getName() {
    return gradientName;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    getBounds(bounds, parentMatrix, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }
    // parentMatrix is applied as the shader's local matrix, so the gradient's start and end
    // coordinates are mapped through the same transform passed to draw.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    super.draw(canvas, parentMatrix, parentAlpha);
  }

  private LinearGradient createLinearGradient() {
    int gradientHash = computeCacheKey();
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorsAnimation.getValue();
    int[] colors = applyColorCallback(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    gradient =
        new LinearGradient(
            startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private RadialGradient createRadialGradient() {
    int gradientHash = computeCacheKey();
    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorsAnimation.getValue();
    int[] colors = applyColorCallback(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    float x = startPoint.x;
    float y = startPoint.y;
    float r = (float) Math.hypot((endPoint.x - x), (endPoint.y - y));
    // The radius is the distance from start to end, e.g. start (0,0) and end (3,4) give 5. A zero
    // distance is raised to 0.001 because Android's RadialGradient rejects a radius that is not
    // positive.
    r = r <= 0 ? 0.001f : r;
    gradient =
        new RadialGradient(x, y, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private int computeCacheKey() {
    // Each progress is scaled by cacheSteps and rounded, and zero factors are skipped so they do
    // not zero the product. Example with cacheSteps 10: start 0.24 rounds to 2, end 0.5 to 5 and
    // colors 0.0 to 0, giving 17*31*2 = 1054, then 1054*31*5 = 163370. With cacheSteps 0 every key
    // is 17.
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorsAnimation.getProgress() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  private int[] applyColorCallback(int[] colors) {
    if (colorAnimation == null) {
      return colors;
    }

    Integer[] animatedColors = (Integer[]) colorAnimation.getValue();
    // The override values are unboxed into ints. When the counts differ, a new array of the
    // override's length is built, while positions still come from gradientColor.
    if (colors.length == animatedColors.length) {
      // Reuse the existing array when the lengths match.
      for (int i = 0; i < colors.length; i++) {
        colors[i] = animatedColors[i];
      }
    } else {
      colors = new int[animatedColors.length];
      for (int i = 0; i < animatedColors.length; i++) {
        colors[i] = animatedColors[i];
      }
    }
    return colors;
  }
}
