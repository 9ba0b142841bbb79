/*
 * Produces an animated ellipse outline as an Android Path, sized by one keyframe animation and
 * positioned by another. The constructor registers both animations with the layer and subscribes
 * to their updates; each update calls onValueChanged, which clears pathValid and invalidates the
 * drawable. getPath rebuilds the path only while pathValid is false and otherwise returns the
 * cached object. setValueCallback sends a callback for POINT_C to the position animation and one
 * for POINT_E to the size animation, and ignores any other property.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement  {
    /** Control point factor for approximating a quarter ellipse with a cubic Bezier curve. */
    private static final float ELLIPSE_CONTROL_POINT_PERCENTAGE = 0.55228F;
    private final Path path = new Path();
    private final String name;
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<?, PointF> positionAnimation;
    private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    private final ShapeData2 shapeData;
    private boolean pathValid;
    /**
     * This receives the path on every rebuild, along with the SIMULTANEOUSLY trim paths found in
     * setContents.
     */
    private CompoundTrimPath pathCombiner = new CompoundTrimPath();

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeData2 shapeData2) {
        name = shapeData2.getName();
        drawable = lottieDrawable;
        positionAnimation = shapeData2.getPosition().createAnimation();
        sizeAnimation = shapeData2.getSize().createAnimation();
        shapeData = shapeData2;
        baseLayer.addAnimation(positionAnimation);
        baseLayer.addAnimation(sizeAnimation);
        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
    }

    private void markDirty() {
        // Clearing the flag makes the next getPath rebuild, and invalidateSelf requests a redraw
        // of the drawable.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        if (property == LottieProperty.POINT_C){
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POINT_E) {
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid){
            return path;
        }
        path.reset();
        // When the shape reports closed, the result is the just-reset empty path, and that empty
        // result is cached as valid.
        if (shapeData.isClosed()) {
            pathValid = true;
            return path;
        }
        // sizeAnimation supplies width and height here; positionAnimation supplies the center
        // offset below.
        PointF size = sizeAnimation.getValue();
        // For a size of 100 by 60: halfWidth 50, halfHeight 30, cpWidth about 27.61 and cpHeight
        // about 16.57.
        float halfWidth = size.x / 2F;
        float halfHeight = size.y / 2F;
        float cpWidth = ELLIPSE_CONTROL_POINT_PERCENTAGE * halfWidth;
        float cpHeight = ELLIPSE_CONTROL_POINT_PERCENTAGE * halfHeight;

        path.reset();
        // Both branches start at the top point (0, -halfHeight) and draw four quarter arcs, each
        // control point offset from its end point by cpWidth or cpHeight; the reversed order
        // passes the left, bottom and right points, the other order right, bottom and left.
        if (shapeData.isReversed()) {
            path.moveTo(0.0f, -halfHeight);
            path.cubicTo(0.0f - cpWidth, -halfHeight, -halfWidth, (0.0f - cpHeight), -halfWidth, 0.0f);
            path.cubicTo(-halfWidth, (0.0f + cpHeight), (0.0f - cpWidth), halfHeight, 0.0f, halfHeight);
            path.cubicTo(0.0f + cpWidth, halfHeight, halfWidth, (0.0f + cpHeight), halfWidth, 0.0f);
            path.cubicTo(halfWidth, (0.0f - cpHeight), (0.0f + cpWidth), -halfHeight, 0.0f, -halfHeight);
        } else {
            path.moveTo(0.0f, -halfHeight);

            path.cubicTo(0.0f + cpWidth,    -halfHeight,    halfWidth, (0.0f - cpHeight),
                    halfWidth, 0.0f);
            path.cubicTo(halfWidth,    (0.0f + cpHeight),     (0.0f + cpWidth),   halfHeight,
                    0.0f,  halfHeight);
            path.cubicTo(0.0f - cpWidth,    halfHeight, -halfWidth,  (0.0f + cpHeight),
                    -halfWidth, 0.0f);
            path.cubicTo(-halfWidth,    (0.0f - cpHeight),    (0.0f - cpWidth),    -halfHeight,
                            0.0f, -halfHeight);

        }
        PointF pos = positionAnimation.getValue();
        // The curves are built around the origin, so the position value moves the whole ellipse;
        // position (200, 100) puts the example's top point at (200, 70).
        path.offset(pos.x, pos.y);
        path.close();
        pathCombiner.addPath(path);
        pathValid = true;
        return path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trim paths earlier in the content list whose type is SIMULTANEOUSLY join the
        // combiner, and this object is registered as a listener on each one.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    pathCombiner.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }
}
