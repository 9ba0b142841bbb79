/*
 * Draws one gradient-filled shape. The paths of the PathContent siblings passed to setContents are
 * merged under the parent matrix and painted with a linear or radial shader built from animated
 * start point, end point and gradient colors. The constructor makes this object the update
 * listener of each animation and hands each to the base layer, so value changes reach
 * notifyChanged. Shaders are cached in two LongSparseArrays keyed by computeCacheKey, which rounds
 * animation progress into cacheSteps buckets so that frames in the same buckets reuse one shader.
 * Value callbacks can override opacity, add a color filter, or replace the color stops; replacing
 * the stops empties both caches.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the combined paths of its contents with a linear or radial gradient, caching the
 * created shaders by animation progress.
 */
public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  /**
   * Scratch path rebuilt from every child path by both getBounds and draw, so each call overwrites
   * what the other left.
   */
  private final Path path = new Path();
  private final Paint paint = new AntiAliasPaint(1);
  private final RectF bounds = new RectF();
  private final List<PathContent> paths = new ArrayList<>();
  private final BaseLayer baseLayer;

  @NonNull
  private final String name;
  private final int cacheSteps;
  private final GradientType gradientType;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  private final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
  @Nullable
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable
  private ValueCallbackKeyframeAnimation colorStopsAnimation;

  private final boolean hidden;
  private final LottieDrawable lottieDrawable;

  public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, GradientFill fill) {
    this.baseLayer = baseLayer;
    name = fill.getName();
    hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    gradientType = fill.getGradientType();
    path.setFillType(fill.getFillType());
    // Bucket count for computeCacheKey: the drawable's chained value divided by 32 and truncated.
    // For example, 320 gives 10. Anything below 32 gives 0, so every progress rounds to 0, the key
    // is always 17, and each gradient type keeps a single shader.
    cacheSteps = (int) (lottieDrawable.O〇〇〇ofmxt().〇o0〇o0fmxt() / 32f);

    // Each of the four animations gets this object as update listener and is added to baseLayer
    // through addAnimation.
    colorAnimation = fill.getGradientColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    baseLayer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    baseLayer.addAnimation(opacityAnimation);

    startPointAnimation = fill.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    baseLayer.addAnimation(startPointAnimation);

    endPointAnimation = fill.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    baseLayer.addAnimation(endPointAnimation);
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    // Pad the bounds by one pixel on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  /**
   * Matches property by identity (==) against three Constants and ignores any other property; the
   * unchecked casts rely on the callback's type fitting the matched property.
   */
  @Override public <T> void addValueCallback(T property, @Nullable ObservableValue<T> callback) {
    if (property == Constants.LEVEL_FOUR) {
      opacityAnimation.setValueCallback((ObservableValue<Integer>) callback);
    } else if (property == Constants.DEFAULT_FILTER) {
      // The earlier filter animation is detached first, so replacing the callback never leaves two
      // registered.
      if (colorFilterAnimation != null) {
        baseLayer.removeAnimation(colorFilterAnimation);
      }
      // The paint's filter must be cleared here because draw only sets a filter when one exists
      // and would otherwise keep the old one.
      if (callback == null) {
        colorFilterAnimation = null;
        paint.setColorFilter(null);
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        colorFilterAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorFilterAnimation);
      }
    } else if (property == Constants.EMPTY_LEVELS) {
      if (callback == null) {
        if (colorStopsAnimation != null) {
          baseLayer.removeAnimation(colorStopsAnimation);
        }
        colorStopsAnimation = null;
      } else {
        // Cached shaders hold the previous colors and the key ignores the stops, so both caches
        // are emptied before new stops take effect.
        linearGradientCache.clear();
        radialGradientCache.clear();
        colorStopsAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        colorStopsAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorStopsAnimation);
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Returning before beginSection keeps the Tracer sections balanced.
    if (hidden) {
      return;
    }

    Tracer.beginSection("GradientFillContent#draw");

    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(bounds, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }
    // The path was mapped by parentMatrix but the gradient coordinates were not, so the local
    // matrix applies the same mapping. Cached shaders are shared, so this also changes the cached
    // instance.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    // Read once into a local so that a concurrent addValueCallback cannot null the field between
    // the check and getValue.
    @Nullable BaseKeyframeAnimation<ColorFilter, ColorFilter> filter = colorFilterAnimation;
    if (filter != null) {
      paint.setColorFilter(filter.getValue());
    }

    // Combines parent alpha with opacity percent, e.g. parentAlpha 255 and opacity 50 give 0.5 ×
    // 255 = 127.5, truncated to 127, then clamped to 0–255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));

    canvas.drawPath(path, paint);

    Tracer.endSection("GradientFillContent#draw");
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  /**
   * Runs on each value change of a registered animation; invalidating the drawable leads to a
   * redraw through draw.
   */
  @Override public void notifyChanged() {
    lottieDrawable.invalidateSelf();
  }

  /**
   * Appends only the PathContent entries of contentsAfter, in list order; contentsBefore is not
   * read.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  /**
   * Centers the gradient on the start point, with the start-to-end distance as radius, e.g. start
   * (0,0) and end (3,4) give radius 5.
   */
  private RadialGradient createRadialGradient() {
    int gradientHash = computeCacheKey();
    @Nullable RadialGradient cachedGradient = radialGradientCache.get(gradientHash);
    if (cachedGradient != null) {
      return cachedGradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();

    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    float r = (float) Math.hypot(x1 - x0, y1 - y0);
    // RadialGradient rejects a radius that is not positive, so coincident points fall back to
    // 0.001f.
    r = r <= 0 ? 0.001f : r;
    RadialGradient gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private LinearGradient createLinearGradient() {
    int gradientHash = computeCacheKey();
    @Nullable LinearGradient cachedGradient = linearGradientCache.get(gradientHash);
    if (cachedGradient != null) {
      return cachedGradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    // CLAMP repeats the edge colors beyond the start and end points.
    LinearGradient gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors,
        positions, Shader.TileMode.CLAMP);
    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  /**
   * Gets the gradient hash based on the progress of the selected animations.
   * Returns 17 if they are all 0.
   */
  private int computeCacheKey() {
    // Example with cacheSteps 10: start progress 0.5 gives 5, end 0 is skipped, color 1.0 gives
    // 10, so the hash is 17·31·5 = 2635, then 2635·31·10 = 816850.
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);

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

  /**
   * With a stops callback, its values replace the colors: they are written into the given array in
   * place when the lengths match, otherwise into a new array of the callback's length (3 stops
   * over 2 colors yield 3 entries). Without a callback, the input is returned unchanged.
   */
  private int[] resolveColors(int[] colors) {
    if (colorStopsAnimation != null) {
      Integer[] stops = (Integer[]) colorStopsAnimation.getValue();
      if (colors.length == stops.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = stops[i];
        }
      } else {
        colors = new int[stops.length];
        for (int i = 0; i < stops.length; i++) {
          colors[i] = stops[i];
        }
      }
    }
    return colors;
  }

  private static final int CACHE_SCALE = 32;
  private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
}
