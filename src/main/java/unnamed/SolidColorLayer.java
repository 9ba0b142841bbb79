/*
 * Draws a layer as one filled shape. The shape is the rectangle from (0,0) to the layer's
 * o0o8〇fmxt() and Oofmxt() values, mapped through the parent matrix, and its paint color is
 * O〇80Oo0Ofmxt(). Opacity combines the parent alpha, the color's own alpha and the transform's
 * opacity percentage. A value callback on Constants.DEFAULT_FILTER adds or removes a color filter
 * used at draw time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class SolidColorLayer extends BaseLayer {
   private final RectF rect = new RectF();
   private final Paint paint = new AntiAliasPaint();
   private final float[] points = new float[8];
   private final Path path = new Path();
   private final Layer layer;
   @Nullable
   private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

   public SolidColorLayer(LottieDrawable lottieDrawable, Layer layerModel) {
      super(lottieDrawable, layerModel);
      this.layer = layerModel;
      // Alpha starts at 0; drawLayer sets the real alpha on every draw.
      this.paint.setAlpha(0);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(layerModel.O〇80Oo0Ofmxt());
   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentClipping) {
      super.getBounds(outBounds, parentMatrix, applyParentClipping);
      // The unmapped rectangle spans from the origin to the two layer values; boundsMatrix then
      // maps it into output coordinates.
      this.rect.set(0.0F, 0.0F, (float)this.layer.o0o8〇fmxt(), (float)this.layer.Oofmxt());
      this.boundsMatrix.mapRect(this.rect);
      outBounds.set(this.rect);
   }

   @Override
   public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      int alpha = Color.alpha(this.layer.O〇80Oo0Ofmxt());
      if (alpha != 0) {
         // A null transform opacity counts as 100 percent. Example: parentAlpha 255, color alpha
         // 255 and opacity 50 give 1 × (1 × 50 / 100) × 255 = 127.5, which the int cast cuts to
         // 127.
         int opacity = (int)((float)parentAlpha / 255.0F * ((float)alpha / 255.0F * (float)(this.transform.getOpacity() == null ? 100 : (Integer)this.transform.getOpacity().getValue()) / 100.0F) * 255.0F);
         this.paint.setAlpha(opacity);
         if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
         }

         if (opacity > 0) {
            this.points[0] = 0.0F;
            this.points[1] = 0.0F;
            this.points[2] = (float)this.layer.o0o8〇fmxt();
            this.points[3] = 0.0F;
            this.points[4] = (float)this.layer.o0o8〇fmxt();
            this.points[5] = (float)this.layer.Oofmxt();
            this.points[6] = 0.0F;
            this.points[7] = (float)this.layer.Oofmxt();
            // Corners run (0,0), (w,0), (w,h), (0,h) and are mapped in place; a rotated or skewed
            // matrix yields a general quadrilateral, which is why a path is drawn and not a rect.
            parentMatrix.mapPoints(this.points);
            this.path.reset();
            this.path.moveTo(this.points[0], this.points[1]);
            this.path.lineTo(this.points[2], this.points[3]);
            this.path.lineTo(this.points[4], this.points[5]);
            this.path.lineTo(this.points[6], this.points[7]);
            this.path.lineTo(this.points[0], this.points[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
         }
      }

   }

   @Override
   public <T> void addValueCallback(T property, @Nullable ObservableValue<T> callback) {
      super.addValueCallback(property, callback);
      // Compared by identity, so only the DEFAULT_FILTER constant itself matches.
      if (property == Constants.DEFAULT_FILTER) {
         if (callback == null) {
            this.colorFilterAnimation = null;
            // drawLayer only sets a filter when colorFilterAnimation is non-null, so the old
            // filter has to be cleared from the paint here.
            this.paint.setColorFilter(null);
         } else {
            this.colorFilterAnimation = new ValueCallbackAnimation<>(callback);
         }
      }

   }
}
