package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A rounded bar filled from the left to its progress (0 to 1) in the foreground colour. */
public class HorizontalProgressView extends ColorProgressView {

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, bgPaint);
        if (progress > 0) {
            canvas.drawRoundRect(0, 0, Math.max(getHeight(), getWidth() * progress), getHeight(), radius, radius, fgPaint);
        }
    }
}
