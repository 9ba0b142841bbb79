package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** What the progress views share: a progress from 0 to 1 drawn in the foreground colour over the background colour. */
public abstract class ColorProgressView extends View {
    protected final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float progress;

    protected ColorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.LTGRAY);
        fgPaint.setColor(Color.rgb(0xFF, 0x6A, 0x3D));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public int getBgColor() {
        return bgPaint.getColor();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public int getFgColor() {
        return fgPaint.getColor();
    }

    public void setFgColor(int color) {
        fgPaint.setColor(color);
        invalidate();
    }
}
