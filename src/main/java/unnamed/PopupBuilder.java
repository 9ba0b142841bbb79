/*
 * A fluent base for popups built on one PopupWindow. show places the window at screen coordinates
 * next to an attached anchor view. It dismisses the popup if the anchor later detaches, and it
 * dims what lies behind the popup, either by a fixed amount or by a theme attribute that is
 * resolved again on each skin change. The single dismiss listener set in the constructor undoes
 * what show registered, then calls the subclass hook and the caller's listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.lang.ref.WeakReference;

/**
 * T is the concrete subclass type, so setters can return the subclass and calls can be chained.
 */
public abstract class PopupBuilder<T extends PopupBuilder> {
    /**
     * The sentinel that show compares dimAmount against; while it holds, no dim is applied.
     */
    public static final float NO_DIM = -1.0F;
    public static final int NO_VALUE = -1;
    public Context context;
    public WindowManager windowManager;
    private float dimAmount = -1.0F;
    /**
     * Zero means there is no dim attribute; only a nonzero attribute makes show and skin changes
     * resolve dimAmount from a theme.
     */
    private int dimAttr = 0;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * On a skin change it re-reads the dim amount from the new skin's theme and re-applies it, but
     * only when a dim attribute was set. The subclass hook is called only in that case too.
     */
    private QMUISkinManager.u3007oOfmxt skinListener = new QMUISkinManager.u3007oOfmxt() {
        @Override
        public void O8〇oO8〇88fmxt(QMUISkinManager manager, int oldSkin, int newSkin) {
            if (PopupBuilder.this.dimAttr != 0) {
                Resources.Theme theme = manager.O〇〇〇ofmxt(newSkin);
                PopupBuilder popupBuilder = PopupBuilder.this;
                popupBuilder.dimAmount = ResourceResolver.resolveFloat(theme, popupBuilder.dimAttr);
                PopupBuilder popupBuilder2 = PopupBuilder.this;
                popupBuilder2.applyDim(popupBuilder2.dimAmount);
                PopupBuilder.this.onSkinChanged(oldSkin, newSkin);
            }
        }
    };
    private QMUISkinManager skinManager;
    public final PopupWindow popupWindow;
    public WeakReference<View> anchorRef;
    /**
     * Dismisses the popup when its anchor leaves the window, so the popup does not stay up after
     * its anchor is gone.
     */
    private View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewDetachedFromWindow(View view) {
            PopupBuilder.this.dismiss();
        }
        @Override
        public void onViewAttachedToWindow(View view) {}
    };
    /**
     * A touch reported as outside the popup dismisses it and is consumed. All other touches pass
     * through.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                PopupBuilder.this.popupWindow.dismiss();
                return true;
            }
            return false;
        }
    };

    public PopupBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.windowManager = windowManager;
        PopupWindow popupWindow = new PopupWindow(context);
        this.popupWindow = popupWindow;
        // A non-null transparent background is set here, and getPopupView chooses its parent chain
        // based on whether a background is present.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setFocusable(true);
        this.popupWindow.setTouchable(true);
        // On every dismissal: detach from the anchor and drop the reference, hand the window and
        // skin listener to the skin manager's two release calls, then call onDismissed, and
        // finally call the caller's listener.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupBuilder.this.removeAnchorListener();
                PopupBuilder.this.anchorRef = null;
                if (PopupBuilder.this.skinManager != null) {
                    PopupBuilder.this.skinManager.o〇0〇OoOfmxt(PopupBuilder.this.popupWindow);
                    PopupBuilder.this.skinManager.〇80ofmxt(PopupBuilder.this.skinListener);
                }
                PopupBuilder.this.onDismissed();
                if (PopupBuilder.this.dismissListener != null) {
                    PopupBuilder.this.dismissListener.onDismiss();
                }
            }
        });
        // Outside-touch dismissal is on by default; setOutsideTouchable(false) also removes the
        // interceptor.
        setOutsideTouchable(true);
    }

    /**
     * Adds the dim-behind flag, sets the amount, lets a subclass adjust the params, and pushes
     * them to the window manager. It does nothing if the popup's root view cannot be found, so it
     * only works once the popup is shown.
     */
    private void applyDim(float amount) {
        View popupView = getPopupView();
        if (popupView != null) {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) popupView.getLayoutParams();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = amount;
            onApplyLayoutParams(layoutParams);
            this.windowManager.updateViewLayout(popupView, layoutParams);
        }
    }

    public final void dismiss() {
        this.popupWindow.dismiss();
    }

    public QMUISkinManager getSkinManager() {
        return this.skinManager;
    }

    /**
     * Walks up from the content view to the window's root view. The depth depends on whether a
     * background is set and on API level 23 and above. Any exception, such as a missing parent or
     * a failed cast, gives null.
     */
    public View getPopupView() {
        View view = null;
        try {
            if (this.popupWindow.getBackground() == null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    return (View) this.popupWindow.getContentView().getParent();
                }
                return this.popupWindow.getContentView();
            } else if (Build.VERSION.SDK_INT >= 23) {
                return (View) this.popupWindow.getContentView().getParent().getParent();
            } else {
                return (View) this.popupWindow.getContentView().getParent();
            }
        } catch (Exception ignored) {
            return view;
        }
    }

    public void onApplyLayoutParams(WindowManager.LayoutParams layoutParams) {
    }

    public void onDismissed() {
    }

    public void onSkinChanged(int oldSkin, int newSkin) {
    }

    /**
     * Removes the attach listener only while the weakly held anchor still exists.
     */
    private void removeAnchorListener() {
        View view;
        WeakReference<View> weakReference = this.anchorRef;
        if (weakReference != null && (view = weakReference.get()) != null) {
            view.removeOnAttachStateChangeListener(this.attachListener);
        }
    }

    /**
     * Takes effect at the next show. When a skin manager and a nonzero dim attribute are both set,
     * the theme value replaces this one.
     */
    public T setDimAmount(float amount) {
        this.dimAmount = amount;
        return (T) this;
    }

    public T setDimAttr(int attr) {
        this.dimAttr = attr;
        return (T) this;
    }

    public T setFocusable(boolean focusable) {
        this.popupWindow.setFocusable(focusable);
        return (T) this;
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        return (T) this;
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.popupWindow.setOutsideTouchable(outsideTouchable);
        if (outsideTouchable) {
            this.popupWindow.setTouchInterceptor(this.touchListener);
        } else {
            this.popupWindow.setTouchInterceptor(null);
        }
        return (T) this;
    }

    /**
     * Must be set before show, because show is where the window and skin listener get registered
     * with it.
     */
    public T setSkinManager(@Nullable QMUISkinManager manager) {
        this.skinManager = manager;
        return (T) this;
    }

    public T setTouchable(boolean touchable) {
        this.popupWindow.setTouchable(touchable);
        return (T) this;
    }

    /**
     * Does nothing if the anchor is not attached. The previous anchor's listener is removed first,
     * so showing again does not leave a listener behind on an old anchor.
     */
    public void show(@NonNull View view, int x, int y) {
        if (!ViewCompat.isAttachedToWindow(view)) {
            return;
        }
        removeAnchorListener();
        view.addOnAttachStateChangeListener(this.attachListener);
        this.anchorRef = new WeakReference<>(view);
        // The popup is shown before the dim is applied, because applyDim needs the shown window's
        // layout parameters.
        this.popupWindow.showAtLocation(view, 0, x, y);
        QMUISkinManager manager = this.skinManager;
        if (manager != null) {
            manager.〇o08ofmxt(this.popupWindow);
            this.skinManager.〇o0〇o0fmxt(this.skinListener);
            if (this.dimAttr != 0) {
                Resources.Theme theme = this.skinManager.Oofmxt();
                Context context = view.getContext();
                // Falls back to the anchor context's theme when the skin manager supplies none.
                if (theme == null) {
                    theme = context.getTheme();
                }
                this.dimAmount = ResourceResolver.resolveFloat(theme, this.dimAttr);
            }
        }
        float amount = this.dimAmount;
        // The value -1 (NO_DIM) skips dimming entirely. A dim amount of 0 is still applied.
        if (amount != -1.0f) {
            applyDim(amount);
        }
    }
}
