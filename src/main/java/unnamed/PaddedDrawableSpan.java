/*
 * Image span that can add space on either side of its drawable and move it up or down. getSize
 * reports the extra width to the layout, and draw shifts the image right by the left padding and
 * down by the vertical offset, so the right padding shows only as empty space after the image.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class PaddedDrawableSpan extends SkinImageSpan {
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int verticalOffset = 0;

    public PaddedDrawableSpan(Drawable drawable, int verticalAlignment, int paddingLeft, int paddingRight) {
        this(drawable, verticalAlignment, paddingLeft, paddingRight, 0);

    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore keep the offset translation from moving anything drawn after this span.
        canvas.save();
        canvas.translate(0.0F, this.verticalOffset);
        super.draw(canvas, text, start, end, x + this.paddingLeft, top, y, bottom, paint);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (this.paddingLeft == 0 && this.paddingRight == 0) {
            return super.getSize(paint, text, start, end, fm);
        } else {
            // The parent call still runs so it can fill in the font metrics, but its width is
            // replaced: a 40 px wide drawable with paddings 4 and 6 reports 50.
            super.getSize(paint, text, start, end, fm);
            return this.getDrawable().getIntrinsicWidth() + this.paddingLeft + this.paddingRight;
        }
    }


    public PaddedDrawableSpan(Drawable drawable, int verticalAlignment, int paddingLeft, int paddingRight, int verticalOffset) {
        super(drawable, verticalAlignment);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.verticalOffset = verticalOffset;
    }
}
