/*
 * Image span that draws a tintable drawable inside text. In ALIGN_CUSTOM mode it centres the
 * drawable on the font's top/bottom box itself; otherwise ImageSpan draws it. The width comes from
 * the drawable bounds or from ImageSpan, and a positive scale replaces it with a multiple of one
 * CJK character's width. setSkinAttr tints at once from the view's current skin, and applySkin
 * re-tints from the new theme on a skin change.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import org.jetbrains.annotations.NotNull;

import lombok.Setter;

public class SkinImageSpan extends ImageSpan implements SkinApplier {
    public static final int ALIGN_CUSTOM = -100;
    private Drawable drawable;
    private int measuredWidth;
    private float scale = -1;
    private int skinAttr;
    @Setter
    private boolean useDrawableBounds = false;

    public SkinImageSpan(Drawable b, int verticalAlignment) {
        this(b, verticalAlignment, 0);
    }

    public SkinImageSpan(@NonNull Drawable b, int verticalAlignment, float scale) {
        // mutate() gives this span its own drawable state, so tinting it does not change other
        // drawables loaded from the same resource.
        super(b.mutate(), verticalAlignment);
        if (scale >= 0) {
            this.scale = scale;
        }
        drawable = getDrawable();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int verticalAlignment = this.mVerticalAlignment;
        if (verticalAlignment == ALIGN_CUSTOM) {
            Drawable b = drawable;

            canvas.save();

            // centre the drawable vertically within the font's top/bottom metrics
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // For y=100, fm.top=-30, fm.bottom=8 and a drawable 20 tall: (38-20)/2=9, so
            // transY=79, and the drawable spans 79..99 inside the 70..108 font box.
            int transY = y + fm.top + ((fm.bottom - fm.top) - (b.getBounds().bottom - b.getBounds().top)) / 2;

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (useDrawableBounds) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            // Uses bounds.right as the width, which equals the drawable width only when the bounds
            // start at 0, and it leaves fm unchanged.
            measuredWidth = rect.right;
        } else {
            measuredWidth = super.getSize(paint, text, start, end, fm);
        }
        if (scale > 0) {
            // A scale of 0 (what the two-argument constructor passes) or a negative scale keeps
            // the measured width; for example, a character 40px wide with scale 0.5 gives 20.
            measuredWidth = (int) (paint.measureText("子") * scale);
        }
        return measuredWidth;
    }

    public void setSkinAttr(View view, int skinAttr) {
        this.skinAttr = skinAttr;
        if (this.drawable != null && view != null && skinAttr != 0) {
            int color = ViewSkinHelper.getSkinColor(view, skinAttr);
            DrawableTinter.setTintColor(drawable, color);
            view.invalidate();
        }
    }

    @Override
    public void applySkin(@NotNull View view, @NotNull QMUISkinManager manager, int skinIndex, @NotNull Resources.Theme theme) {
        if (skinAttr != 0) {
            DrawableTinter.setTintColor(drawable, ResourceResolver.getAttrColor(theme, skinAttr));
        }
    }
}
