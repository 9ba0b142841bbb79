/*
 * Paints a pill-shaped track with a knob at one end, chosen by the checked state. The state
 * changes here only through setCheck, which repaints. Being clickable lets the view take clicks
 * and click listeners.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** An on/off switch: a white knob on a green track when checked, on a grey one, to the left, when not. */
public class SwitchView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        knobPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes the track's ends semicircles. The knob sits one radius
        // in from an end with 0.8 of that radius: 100x40 gives radius 20, knob 16, centre x 80
        // when checked and 20 when not.
        float height = getHeight(), radius = height / 2;
        trackPaint.setColor(checked ? Color.rgb(0x34, 0xC7, 0x59) : Color.rgb(0xBD, 0xBD, 0xBD));
        canvas.drawRoundRect(0, 0, getWidth(), height, radius, radius, trackPaint);
        float knob = radius * 0.8f;
        canvas.drawCircle(checked ? getWidth() - radius : radius, radius, knob, knobPaint);
    }
}
