package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for WheelPicker (cn.aigestudio.wheelpicker:WheelPicker, not served): the platform's NumberPicker, a wheel of
 * the items handed to it. The members the app calls.
 */
public class WheelPicker extends NumberPicker {
    /** Told the item the wheel comes to stand on. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List<?> data = new java.util.ArrayList<>();

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The items the wheel shows, each by its text. */
    public void setData(List<?> data) {
        this.data = data;
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.length - 1));
        setDisplayedValues(items.length == 0 ? null : items);
    }

    /** The items the wheel shows. */
    public List<?> getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onItemSelected(this, data.get(newValue), newValue));
    }

    /** The position of the item the wheel stands on. */
    public int getCurrentItemPosition() {
        return getValue();
    }
}
