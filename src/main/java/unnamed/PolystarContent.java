/*
 * Builds an Android Path for an animated star or regular polygon from keyframe animations of point
 * count, position, rotation, radii and roundedness. The constructor creates each animation, hands
 * it to the layer and listens to it. Any value change, or a change in a registered trim path,
 * calls invalidate, which marks the cached path stale and asks the drawable to redraw. getPath
 * rebuilds lazily through createStarPath or createPolygonPath, then applies the simultaneous trim
 * paths gathered in setContents. The inner radius and inner roundedness exist only for stars and
 * stay null for polygons.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * Path content for polystars or polygons.
 */
public class PolystarContent implements PathContent, BaseKeyframeAnimation.AnimationListener,
    KeyPathElement {
  // Handle length factors for rounded star corners and rounded polygon corners.
  private static final float POLYGON_MAGIC_NUMBER = .47829f;
  /**
   * Scales the polygon handle length. For example, radius 100 and roundedness 50% give a handle
   * length of 100 × 0.5 × 0.25 = 12.5.
   */
  private static final float POLYGON_POINT_ROUNDEDNESS_MAGIC_NUMBER = .25f;

  private final LottieDrawable lottieDrawable;
  private final Path path = new Path();
  private final String name;
  private final PolystarShape.Type type;
  private final boolean hidden;

  private final BaseKeyframeAnimation<?, Float> points;
  private final BaseKeyframeAnimation<?, PointF> position;
  private final BaseKeyframeAnimation<?, Float> rotation;
  private final BaseKeyframeAnimation<?, Float> outerRadius;
  @Nullable private final BaseKeyframeAnimation<?, Float> innerRadius;
  private final BaseKeyframeAnimation<?, Float> outerRoundedness;
  @Nullable private final BaseKeyframeAnimation<?, Float> innerRoundedness;

  /**
   * Holds the simultaneous trim paths added in setContents and applied in getPath to each rebuilt
   * path.
   */
  private CompoundTrimPath trimPaths = new CompoundTrimPath();
  /**
   * Starts false, so the first getPath builds the path; invalidate sets it false again.
   */
  private boolean pathValid;

  public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
    this.lottieDrawable = lottieDrawable;
    name = polystarShape.getName();
    type = polystarShape.getType();
    hidden = polystarShape.isHidden();

    points = polystarShape.getPoints().createAnimation();
    position = polystarShape.getPosition().createAnimation();
    rotation = polystarShape.getRotation().createAnimation();
    outerRadius = polystarShape.getOuterRadius().createAnimation();
    outerRoundedness = polystarShape.getOuterRoundedness().createAnimation();
    // Only stars have inner values. Leaving them null for polygons is what the null checks in
    // addValueCallback test.
    if (type == PolystarShape.Type.STAR) {
      innerRadius = polystarShape.getInnerRadius().createAnimation();
      innerRoundedness = polystarShape.getInnerRoundedness().createAnimation();
    } else {
      innerRadius = null;
      innerRoundedness = null;
    }

    layer.addAnimation(points);
    layer.addAnimation(position);
    layer.addAnimation(rotation);
    layer.addAnimation(outerRadius);
    layer.addAnimation(outerRoundedness);
    if (type == PolystarShape.Type.STAR) {
      layer.addAnimation(innerRadius);
      layer.addAnimation(innerRoundedness);
    }

    // Listening means every keyframe change reaches onValueChanged and invalidates the cached
    // path.
    points.addUpdateListener(this);
    position.addUpdateListener(this);
    rotation.addUpdateListener(this);
    outerRadius.addUpdateListener(this);
    outerRoundedness.addUpdateListener(this);
    if (type == PolystarShape.Type.STAR) {
      innerRadius.addUpdateListener(this);
      innerRoundedness.addUpdateListener(this);
    }
  }

  /**
   * Both steps are needed: without the flag reset, the redraw would reuse the old geometry.
   */
  private void invalidate() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @SuppressWarnings({"SuspiciousNameCombination", "unchecked"})
  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Properties are matched by identity. Inner-radius and inner-roundedness callbacks are ignored
    // for polygons, and unknown properties are ignored silently.
    if (property == LottieProperty.POLYSTAR_POINTS) {
      points.setListener((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.POLYSTAR_ROTATION) {
      rotation.setListener((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.POLYSTAR_POSITION) {
      position.setListener((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
      innerRadius.setListener((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
      outerRadius.setListener((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundedness != null) {
      innerRoundedness.setListener((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
      outerRoundedness.setListener((LottieValueCallback<Float>) callback);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    // Returns the cached path untouched until some animation has changed.
    if (pathValid) {
      return path;
    }
    path.reset();
    // A hidden shape is cached as an empty path.
    if (hidden) {
      pathValid = true;
      return path;
    }

    switch (type) {
      case STAR:
        createStarPath();
        break;
      case POLYGON:
        createPolygonPath();
        break;
    }

    path.close();
    // Trimming runs on the finished, closed outline, so it sees the whole shape.
    trimPaths.apply(path);

    pathValid = true;
    return this.path;
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  private void createPolygonPath() {
    //noinspection ConstantConditions
    int points = (int) Math.floor(this.points.getValue());
    // Angle is in degrees but Java uses radians
    double angle = 0.0;
    //noinspection ConstantConditions
    if (rotation != null) {
      // 0 degrees is up
      angle = rotation.getValue();
    }
    // Convert to radians and remove 90 degrees so that 0* is to the right
    double currentAngle = Math.toRadians(angle - 90);
    // The point count was floored, so 5.7 points draws 5 sides 72° apart. With zero points the
    // loop does not run, and only the starting moveTo remains.
    double anglePerVertex = (float) (2 * Math.PI / points);
    // Roundedness is stored as a percentage, so 50 becomes 0.5.
    float roundedness = outerRoundedness.getValue() / 100f;
    float radius = outerRadius.getValue();
    // With rotation 0 the angle is -90°, so the first vertex is (0, -radius), which is straight up
    // on a y-down canvas.
    float x = (float) (radius * Math.cos(currentAngle));
    float y = (float) (radius * Math.sin(currentAngle));
    path.moveTo(x, y);
    currentAngle += anglePerVertex;

    // points is already whole, so the loop runs exactly points times, and the last step lands back
    // on the first vertex.
    double numPoints = Math.ceil(points);
    for (int i = 0; i < numPoints; i++) {
      float previousX = x;
      float previousY = y;
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));
      if (roundedness != 0f) {
        // Each handle direction is the vertex's polar angle minus 90°. The subtraction in cubicTo
        // pushes the first handle forward along the direction of travel, and the addition pulls
        // the second handle back, which rounds the corners.
        double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);

        double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        float cpRadius = radius * roundedness * POLYGON_POINT_ROUNDEDNESS_MAGIC_NUMBER;
        path.cubicTo(previousX - cp1Dx * cpRadius, previousY - cp1Dy * cpRadius,
            x + cp2Dx * cpRadius, y + cp2Dy * cpRadius, x, y);
      } else {
        path.lineTo(x, y);
      }

      currentAngle += anglePerVertex;
    }
    // Vertices are computed around the origin and only then shifted to the animated position.
    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  private void createStarPath() {
    //noinspection ConstantConditions
    float numPoints = points.getValue();
    double angle = 0.0;
    //noinspection ConstantConditions
    if (rotation != null) {
      // 0 degrees is up
      angle = rotation.getValue();
    }
    double currentAngle = Math.toRadians(angle - 90);
    // For example, 5 points give 72° between outer points, and outer and inner vertices alternate
    // 36° apart.
    float anglePerVertex = (float) (Math.PI * 2 / numPoints); // Angle to travel between consecutive points
    float halfAnglePerVertex = anglePerVertex / 2f;
    // The fractional part of the count, for example 0.5 for 5.5 points, marks a partly grown extra
    // point.
    float partialPoint = numPoints - (int) numPoints;
    if (partialPoint != 0f) {
      // This shape has a partial point, this is where the initial point is when we transition from non-partial to partial
      currentAngle += (1 - partialPoint) * halfAnglePerVertex;
    }
    float outerRadius = this.outerRadius.getValue();
    // This is reached only for stars, where innerRadius is non-null.
    float innerRadius = this.innerRadius.getValue();

    float innerRoundedness = 0f;
    //noinspection ConstantConditions
    if (this.innerRoundedness != null) {
      innerRoundedness = this.innerRoundedness.getValue() / 100f;
    }
    float outerRoundedness = 0f;
    //noinspection ConstantConditions
    if (this.outerRoundedness != null) {
      outerRoundedness = this.outerRoundedness.getValue() / 100f;
    }
    float x;
    float y;
    float previousX;
    float previousY;
    // Stays 0 for whole counts and doubles as the partial-point flag inside the loop.
    float partialPointRadius = 0f;

    if (partialPoint != 0f) {
      // Interpolates from the inner to the outer radius. For example, inner 50, outer 100 and
      // partial 0.5 give 75.
      partialPointRadius = (outerRadius - innerRadius) * partialPoint + innerRadius;
      x = (float) (partialPointRadius * Math.cos(currentAngle));
      y = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += anglePerVertex * partialPoint / 2f;
    } else {
      x = (float) (outerRadius * Math.cos(currentAngle));
      y = (float) (outerRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += halfAnglePerVertex;
    }
    // There are two vertices per point, and the ceiling counts the partial point, so 5.5 gives 12
    // steps and 5 gives 10.
    double points2 = Math.ceil(numPoints) * 2;
    // Alternates between the inner radius (true) and the outer radius (false), starting with the inner one.
    boolean endToStart = true;
    for (int i = 0; i < points2; i++) {
      float radius = endToStart ? innerRadius : outerRadius;
      float dTheta = halfAnglePerVertex;
      // For 5.5 points the steps after the start total 16.36 + 10 × 32.73 + 16.36 = 360°, so the
      // last vertex falls exactly on the starting partial point.
      if (partialPointRadius != 0f && i == points2 - 2) {
        dTheta = anglePerVertex * partialPoint / 2f;
      }
      if (partialPointRadius != 0f && i == points2 - 1) {
        radius = partialPointRadius;
      }
      previousX = x;
      previousY = y;
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));

      // Straight edges are used only when both roundedness values are zero.
      if (innerRoundedness == 0 && outerRoundedness == 0) {
        path.lineTo(x, y);
      } else {
        double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);

        double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // On an inner step the edge comes from an outer vertex, so the first handle uses the outer
        // values and the second the inner ones; outer steps swap them.
        float cp1Roundedness = endToStart ? outerRoundedness : innerRoundedness;
        float cp2Roundedness = endToStart ? innerRoundedness : outerRoundedness;
        float cp1Radius = endToStart ? outerRadius : innerRadius;
        float cp2Radius = endToStart ? innerRadius : outerRadius;

        float cp1x = cp1Radius * cp1Roundedness * POLYGON_MAGIC_NUMBER * cp1Dx;
        float cp1y = cp1Radius * cp1Roundedness * POLYGON_MAGIC_NUMBER * cp1Dy;
        float cp2x = cp2Radius * cp2Roundedness * POLYGON_MAGIC_NUMBER * cp2Dx;
        float cp2y = cp2Radius * cp2Roundedness * POLYGON_MAGIC_NUMBER * cp2Dy;
        // The handles touching the partial vertex shrink by the same fraction as that point, on
        // the first edge leaving it and the last edge returning to it.
        if (partialPoint != 0f) {
          if (i == 0) {
            cp1x *= partialPoint;
            cp1y *= partialPoint;
          } else if (i == points2 - 1) {
            cp2x *= partialPoint;
            cp2y *= partialPoint;
          }
        }

        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
      }

      // The angle advances after drawing, so the shortened step taken at points2 - 2 positions the
      // final vertex.
      currentAngle += dTheta;
      endToStart = !endToStart;
    }
    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  /**
   * Called both by this shape's animations and by the registered trim paths.
   */
  @Override public void onValueChanged() {
    invalidate();
  }

  /**
   * Only simultaneous trim paths that come before this content are taken. Each one gets this
   * object as a listener, so trim changes also invalidate the path.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent
          && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) content;
        trimPaths.addTrimPath(trimPath);
        trimPath.addListener(this);
      }
    }
  }
}
