package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A round "add" button: a plus sign in the foreground colour on a disc of the background colour. */
public class AddButtonView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddButtonView(Context context) {
        this(context, null);
    }

    public AddButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.rgb(0xFF, 0x6A, 0x3D));
        fgPaint.setColor(Color.WHITE);
        fgPaint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setFgColor(int color) {
        fgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, bgPaint);
        float arm = radius / 2;
        fgPaint.setStrokeWidth(radius / 6);
        canvas.drawLine(cx - arm, cy, cx + arm, cy, fgPaint);
        canvas.drawLine(cx, cy - arm, cx, cy + arm, fgPaint);
    }

    /** Dimmed while disabled. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
