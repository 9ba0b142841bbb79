/*
 * Draws a circle centred in the view and sized by its shorter side: first the fill in the
 * background colour, then a ring of the same radius in the stroke colour. Both colours start
 * transparent, so nothing shows until a setter runs, and each setter repaints.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A circle: filled with its background colour and ringed in its stroke colour. */
public class RoundCircleView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundCircleView(Context context) {
        this(context, null);
    }

    public RoundCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.TRANSPARENT);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.TRANSPARENT);
    }

    public int getStrokeColor() {
        return ringPaint.getColor();
    }

    public void setStrokeColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    /**
     * Sets the circle's fill instead of the View background, so the corners outside the circle
     * stay undrawn.
     */
    @Override
    public void setBackgroundColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the 2dp stroke is taken off so the ring stays inside the view. For example, 100x60
        // px at density 2 gives a stroke of 4 and a radius of 30 - 2 = 28.
        float inset = ringPaint.getStrokeWidth() / 2;
        float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
    }
}
