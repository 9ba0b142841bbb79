/*
 * Builds a group of animation contents from a list of item models, applies an optional animated
 * transform, and passes drawing, bounds, path and key-path requests on to the children. The
 * constructor turns each item into runtime content through createContents and picks the first
 * TransformModel through findTransform. It then hooks that transform's animation into the layer
 * and listens to it, so value changes reach invalidate. draw and getBounds combine the caller's
 * matrix with the group transform in one shared matrix field and visit the children from last to
 * first. getPath does the same walk using only the group transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups child contents under one optional transform. It is itself drawing, path and key-path
 * content, so a group can sit inside another group's contents.
 */
public class ContentGroup implements DrawingContent, PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {

    /**
     * Scratch matrix shared by getBounds, getPath, draw and getTransformationMatrix. Each of these
     * overwrites it, so its value holds only within the call that set it.
     */
    private final Matrix matrix;
    /**
     * Reused result of getPath, reset and rebuilt on every call, so a caller holding it sees the
     * next call's path.
     */
    private final Path path;
    /**
     * Receives each drawing child's bounds in getBounds before they are merged into the caller's
     * rect.
     */
    private final RectF contentBounds;
    /**
     * Sizes the offscreen layer in draw. layerPaint carries the group alpha for that layer.
     */
    private final RectF layerBounds;
    private final Paint layerPaint;
    private final LottieDrawable lottieDrawable;
    private final List<Content> contents;
    private final String name;
    /**
     * Animated transform created from the first TransformModel among the items. When the items
     * hold none it stays null, and the group adds no matrix and no opacity.
     */
    @Nullable
    private AnimatableTransform safeElements;
    /**
     * Filled on the first getPathContents call and never rebuilt, so later changes to contents do
     * not show up here.
     */
    @Nullable
    private List<PathContent> pathContents;
    /**
     * When true, draw paints nothing and getPath returns an empty path, while getBounds still
     * measures the children.
     */
    private final boolean hidden;

    /**
     * Both helpers read the same item list in order: one builds the children, the other picks the
     * transform.
     */
    public ContentGroup(final LottieDrawable lottieDrawable, final BaseLayer baseLayer, final LayerIdentity layerIdentity) {
        this(lottieDrawable, baseLayer, layerIdentity.getName(), layerIdentity.isHidden(), createContents(lottieDrawable, baseLayer, layerIdentity.getItems()),
                findTransform(layerIdentity.getItems()));
    }

    /**
     * Returns as soon as a second DrawingContent is seen. For children [path, fill, stroke], where
     * only fill and stroke draw, it returns true at the stroke; zero or one drawing child gives
     * false.
     */
    private boolean hasMultipleDrawingContents() {
        int n = 0;
        for (int i = 0; i < this.contents.size(); ++i) {
            if (this.contents.get(i) instanceof DrawingContent && ++n >= 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each model supplies its own runtime content, and null results are dropped. The list keeps
     * the models' order but can be shorter than models.
     */
    private static List<Content> createContents(final LottieDrawable lottieDrawable, final BaseLayer baseLayer, final List<LottieAssetFetcher> models) {
        final ArrayList list = new ArrayList(models.size());
        for (int i = 0; i < models.size(); ++i) {
            final Content fetch = models.get(i).fetch(lottieDrawable, baseLayer);
            if (fetch != null) {
                list.add((Object) fetch);
            }
        }
        return (List<Content>) list;
    }

    @Nullable
    public static TransformModel findTransform(final List<LottieAssetFetcher> list) {
        for (int i = 0; i < list.size(); ++i) {
            final LottieAssetFetcher lottieAssetFetcher = list.get(i);
            if (lottieAssetFetcher instanceof TransformModel) {
                return (TransformModel) lottieAssetFetcher;
            }
        }
        return null;
    }

    @Override
    public void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        this.matrix.set(matrix);
        final AnimatableTransform transform = this.safeElements;
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
        }
        // Cleared once before the loop; each child writes its bounds into it before the union.
        this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Content content = this.contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(this.contentBounds, this.matrix, b);
                rectF.union(this.contentBounds);
            }
        }
    }

    @Override
    public <T> void addValueCallback(final T t, @Nullable final ObservableValue<T> observableValue) {
        final AnimatableTransform transform = this.safeElements;
        if (transform != null) {
            transform.applyValueCallback(t, observableValue);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        this.matrix.reset();
        final AnimatableTransform transform = this.safeElements;
        if (transform != null) {
            this.matrix.set(transform.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        // Children are visited from last to first, the same order used by draw and getBounds.
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Content content = this.contents.get(i);
            if (content instanceof PathContent) {
                this.path.addPath(((PathContent) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    /**
     * Returns the transform's own matrix when there is one. Otherwise it returns the shared field
     * reset to identity, which the next draw or getPath overwrites.
     */
    public Matrix getTransformationMatrix() {
        final AnimatableTransform transform = this.safeElements;
        if (transform != null) {
            return transform.getMatrix();
        }
        this.matrix.reset();
        return this.matrix;
    }

    @Override
    public void draw(final Canvas canvas, final Matrix matrix, int n) {
        if (this.hidden) {
            return;
        }
        this.matrix.set(matrix);
        final AnimatableTransform transform = this.safeElements;
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
            // Scales alpha by the opacity percent; the /255*255 cancels out. Example: opacity 50
            // with n 255 gives 0.5*255 = 127.5, cast to 127. A null opacity counts as 100 and
            // keeps n.
            n = (int) ((((float) ((this.safeElements.getOpacity() == null) ? 100 : this.safeElements.getOpacity().getValue()) / 100.0f) * ((float) n) / 255.0f * 255.0f));
        }
        // With several children and partial opacity, draw them into one offscreen layer so the alpha applies to the group as a whole
        final boolean b = this.lottieDrawable.o〇0〇OoOfmxt() && this.hasMultipleDrawingContents() && n != 255;
        // The layer is sized by getBounds under the combined matrix, and the alpha goes on
        // layerPaint rather than on each child.
        if (b) {
            this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.getBounds(this.layerBounds, this.matrix, true);
            this.layerPaint.setAlpha(n);
            ImageScale.saveLayer(canvas, this.layerBounds, this.layerPaint);
        }
        int n2;
        // Inside the layer children draw at full alpha, because the layer paint already holds n;
        // passing n as well would apply it twice.
        if (b) {
            n2 = 255;
        } else {
            n2 = n;
        }
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Content content = this.contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, this.matrix, n2);
            }
        }
        // Pairs with the saveLayer above, so the canvas save stack stays balanced after a layered
        // draw.
        if (b) {
            canvas.restore();
        }
    }

    @Override
    public void resolveKeyPath(final KeyPath keyPath, int i, final List<KeyPath> list, KeyPath keyPath2) {
        if (!keyPath.matches(this.getName(), i)) {
            return;
        }
        if (!"__container".equals(this.getName())) {
            keyPath2 = keyPath2.addKey(this.getName());
            if (keyPath.fullyResolvesTo(this.getName(), i)) {
                list.add(keyPath2.resolve(this));
            }
        }
        if (keyPath.propagateToChildren(this.getName(), i)) {
            i += keyPath.incrementDepthBy(this.getName(), i);
            for (int j = 0; j < this.contents.size(); ++j) {
                final Content content = this.contents.get(j);
                if (content instanceof KeyPathElementContent) {
                    ((KeyPathElementContent) content).resolveKeyPath(keyPath, i, list, keyPath2);
                }
            }
        }
    }

    @Override
    public void invalidate() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(final List<Content> list, final List<Content> list2) {
        final ArrayList list3 = new ArrayList(list.size() + this.contents.size());
        list3.addAll(list);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Content content = this.contents.get(i);
            content.setContents(list3, (List<Content>) this.contents.subList(0, i));
            list3.add(content);
        }
    }

    public List<PathContent> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList<>();
            for (int i = 0; i < this.contents.size(); ++i) {
                final Content content = this.contents.get(i);
                if (content instanceof PathContent) {
                    this.pathContents.add((PathContent) content);
                }
            }
        }
        return this.pathContents;
    }

    /**
     * The transform animation is added to baseLayer and listened to before the shape modifiers
     * run.
     */
    public ContentGroup(final LottieDrawable lottieDrawable, final BaseLayer baseLayer, final String name, final boolean hidden, final List<Content> list, @Nullable TransformModel transform) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.contentBounds = new RectF();
        this.layerBounds = new RectF();
        this.layerPaint = new AntiAliasPaint();
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = list;
        if (transform != null) {
            (this.safeElements = transform.createAnimation()).addAnimationsToLayer(baseLayer);
            this.safeElements.addListener(this);
        }
        // Modifiers are gathered from the end backward, then the second loop walks that list
        // backward, so they absorb content in their original list order.
        final ArrayList list2 = new ArrayList();
        for (int i = list.size() - 1; i >= 0; --i) {
            final Content content = list.get(i);
            if (content instanceof ShapeModifierContent) {
                list2.add((ShapeModifierContent) content);
            }
        }
        // Each modifier gets a fresh iterator placed past the last element, so it can walk the
        // contents backward.
        for (int j = list2.size() - 1; j >= 0; --j) {
            ((ShapeModifierContent) list2.get(j)).absorbContent(list.listIterator(list.size()));
        }
    }
}
