/*
 * Draws a rectangular stroke around the view, coloured by a gradient that runs from the top-left
 * to the bottom-right corner. In style 3, when a second colour set is present, each draw schedules
 * a one-second toggle that switches the gradient between the two sets and redraws. The frame
 * therefore keeps flashing while it is visible. setColors drops the second set, so the flashing
 * stops after the toggle already queued.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A marquee border around a native ad: a frame drawn in its colours as one gradient; in style 3 two sets of colours
 * alternate each second.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;
    private int[] colors = {0xFFFF9CB1, 0xFFFF9CB1};
    private int[] altColors;
    private boolean alternate;
    /**
     * Keeps at most one toggle queued, since onDraw can run many times within a second.
     */
    private boolean togglePending;

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp, converted to pixels.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.altColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] altColors) {
        this.colors = colors;
        this.altColors = altColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] shown = alternate && style == 3 && altColors != null ? altColors : colors;
        // The colours are spread evenly (null positions); LinearGradient needs at least two of
        // them.
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), shown, null, Shader.TileMode.CLAMP));
        // Half of a stroke falls outside its rectangle, so insetting by half keeps the whole line
        // inside the view; e.g. a 12 px stroke is inset 6 px.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        // A hidden view stops queuing toggles; the cycle starts again on its next draw.
        if (style == 3 && altColors != null && getVisibility() == VISIBLE && !togglePending) {
            togglePending = true;
            postDelayed(() -> {
                togglePending = false;
                alternate = !alternate;
                invalidate();
            }, 1000);
        }
    }
}
