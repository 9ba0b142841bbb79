package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the slidelayout library's SlideLayout (com.dsiner.lib:slidelayout, not served): a row whose content a
 * drag to the left slides aside to show its last child (the row's menu), as far as that child is wide; a release
 * past half of it leaves it open, else it closes. The members the app calls.
 */
public class SlideLayout extends FrameLayout {
    /** Told when the row opens or closes. */
    public abstract static class OnStateChangeListener {
        public void onStateChanged(SlideLayout layout, boolean open) {}
    }

    private float downX;
    private boolean open;
    private OnStateChangeListener listener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slides the content back over the menu. */
    public void close(boolean smooth, boolean notify) {
        setState(false);
        scrollTo(0, 0);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Opens or closes the row; a row not yet laid out opens once it is. */
    public void setOpen(boolean open, boolean smooth) {
        setState(open);
        scrollTo(open ? menuWidth() : 0, 0);
    }

    private void setState(boolean open) {
        boolean changed = this.open != open;
        this.open = open;
        if (changed && listener != null) listener.onStateChanged(this, open);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollTo(open ? menuWidth() : 0, 0);
    }

    private int menuWidth() {
        View menu = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int menu = menuWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX() + getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo((int) Math.max(0, Math.min(menu, downX - event.getX())), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setState(menu > 0 && getScrollX() > menu / 2);
                scrollTo(open ? menu : 0, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
