/*
 * A layer with no drawable content of its own: it builds one content group named "__container"
 * with empty contents and forwards bounds, key-path resolution and drawing to it. BaseLayer
 * handles the usual layer setup through the super constructor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseLayer {
  
  private final ContentGroup containerLayer;

  public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    LayerIdentity initialGroup = new LayerIdentity("__container", layerModel.oo0〇OO〇O8fmxt(), false);
    containerLayer = new ContentGroup(lottieDrawable, this, initialGroup);

    // Both content lists passed here are empty, so at construction the group holds nothing to draw
    // or measure.
    containerLayer.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // super.getBounds runs first; the group is then measured with the inherited boundsMatrix, not
    // the parentMatrix that was passed in.
    containerLayer.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    // Key paths are resolved only against the inner group, because this override does not call
    // super.
    containerLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // The matrix and alpha are handed to the group unchanged.
    containerLayer.draw(canvas, parentMatrix, parentAlpha);
  }
}
