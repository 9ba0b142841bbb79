/*
 * Installs window-insets listeners on views, mainly to turn system insets into padding. The
 * setInsetPaddingFlags and setPaddingListener overloads fill in defaults and end in
 * setInsetsListener, which wraps a WindowInsetsCompat listener in a framework listener. Below API
 * 30 that wrapper also forwards raw insets to any listener stored under the animation-callback
 * tag. It caches the last insets and result there, and requests another pass when the insets
 * change. adjustInsetsForLayout lets the PADDING_ADJUSTED applier drop insets on sides the view is
 * not anchored to.
 */
package unnamed;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.R;

public class WindowInsetsHelper {

    public interface InsetsPaddingApplier {
        void apply(View view, Insets insets);
    }

    public static final InsetsPaddingApplier DEFAULT_PADDING = (view, insets) ->
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);

    public static final InsetsPaddingApplier PADDING_NO_BOTTOM = (view, insets) ->
            view.setPadding(insets.left, insets.top, insets.right, 0);

    public static final InsetsPaddingApplier PADDING_NO_TOP = (view, insets) ->
            view.setPadding(insets.left, 0, insets.right, insets.bottom);

    /**
     * Default applier for the overloads that take no applier; it first zeroes insets on the side
     * away from the view's anchored edge.
     */
    public static final InsetsPaddingApplier PADDING_ADJUSTED = (view, insets) -> {
        Insets adjusted = adjustInsetsForLayout(view, insets);
        view.setPadding(adjusted.left, adjusted.top, adjusted.right, adjusted.bottom);
    };

    /**
     * Returning CONSUMED keeps these insets from reaching the view's children.
     */
    private static final OnApplyWindowInsetsListener CONSUME_INSETS =
            (v, insets) -> WindowInsetsCompat.CONSUMED;

    private static final OnApplyWindowInsetsListener PASS_THROUGH =
            (v, insets) -> insets;

    /**
     * Defaults: no cached shortcut, visible insets only, and the insets are passed on to children
     * after padding.
     */
    public static void setInsetPaddingFlags(View view, int typeMask) {
        setInsetPaddingFlags(view, typeMask, false);
    }

    public static void setInsetPaddingFlags(View view, int typeMask, boolean updateLayout) {
        setInsetPaddingFlags(view, typeMask, updateLayout, false);
    }

    public static void setInsetPaddingFlags(View view, int typeMask,
            boolean updateLayout, boolean ignoringVisibility) {
        setPaddingListener(view, typeMask, PADDING_ADJUSTED, updateLayout, ignoringVisibility, false);
    }

    public static void setPaddingListener(View view, int typeMask, boolean updateLayout,
            boolean ignoringVisibility, boolean reapply) {
        setPaddingListener(view, typeMask, PADDING_ADJUSTED, updateLayout, ignoringVisibility, reapply);
    }

    public static void setPaddingListener(View view, int typeMask,
            @NonNull InsetsPaddingApplier paddingApplier,
            boolean updateLayout, boolean ignoringVisibility, boolean reapply) {
        // updateLayout is handed to setInsetsListener as its instantCan flag.
        setInsetsListener(view, (v, insets) -> {
            // Views that do not fit system windows get no padding, and the insets pass on
            // unchanged.
            if (!v.getFitsSystemWindows()) {
                return insets;
            }
            // Visibility-ignoring insets keep their size even while the system bars are hidden.
            Insets result = ignoringVisibility
                    ? insets.getInsetsIgnoringVisibility(typeMask)
                    : insets.getInsets(typeMask);
            paddingApplier.apply(v, result);
            // With reapply set, the insets are consumed after padding; otherwise children receive
            // them unchanged.
            return reapply ? WindowInsetsCompat.CONSUMED : insets;
        }, updateLayout);
    }

    public static void consumeInsets(View view) {
        // instantCan is true, so below API 30 unchanged insets get the cached result without
        // running the listener again.
        setInsetsListener(view, CONSUME_INSETS, true);
    }

    public static Insets adjustInsetsForLayout(View view, Insets insets) {
        int left = insets.left;
        int right = insets.right;
        int top = insets.top;
        int bottom = insets.bottom;

        ViewGroup.LayoutParams params = view.getLayoutParams();

        // For a wrap-content dimension, being anchored to the parent's start edge keeps that inset
        // and zeroes the opposite one. When both sides are anchored, the left or top check wins.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) params;
            if (clp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (clp.leftToLeft == ConstraintLayout.LayoutParams.PARENT_ID) {
                    right = 0;
                } else if (clp.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) {
                    left = 0;
                }
            }
            if (clp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (clp.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                    bottom = 0;
                } else if (clp.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                    top = 0;
                }
            }
        } else {
            // Views outside a FrameLayout, or with unspecified gravity, are treated as top-left.
            // Example: wrap-content height, gravity BOTTOM and insets (0, 40, 0, 20) zero the top
            // and give (0, 0, 0, 20). Match-parent dimensions keep both insets.
            int plGravity = (params instanceof FrameLayout.LayoutParams)
                    ? ((FrameLayout.LayoutParams) params).gravity
                    : FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
            if (plGravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                plGravity = Gravity.TOP | Gravity.LEFT;
            }
            if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                switch (plGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.LEFT:
                        right = 0;
                        break;
                    case Gravity.RIGHT:
                        left = 0;
                        break;
                }
            }
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                switch (plGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.TOP:
                        bottom = 0;
                        break;
                    case Gravity.BOTTOM:
                        top = 0;
                        break;
                }
            }
        }

        return Insets.of(left, top, right, bottom);
    }

    /**
     * Invokes the framework listener stored under the animation-callback tag and ignores its
     * return value.
     */
    private static void dispatchToTag(@NonNull WindowInsets insets, @NonNull View view) {
        View.OnApplyWindowInsetsListener tagListener = (View.OnApplyWindowInsetsListener)
                view.getTag(R.id.tag_window_insets_animation_callback);
        if (tagListener != null) {
            tagListener.onApplyWindowInsets(view, insets);
        }
    }

    public static void setInsetsListener(@NonNull View view,
            @Nullable OnApplyWindowInsetsListener listener, boolean instantCan) {
        // Below API 30 the listener is also kept as a view tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }

        // Null removes the wrapper and reinstates whatever framework listener sits under the
        // animation-callback tag, which may be none.
        if (listener == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)
                    view.getTag(R.id.tag_window_insets_animation_callback));
            return;
        }

        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            // Per-view record of the last insets received and the result returned, used only below
            // API 30.
            public WindowInsetsCompat lastWindowInsetsCompat = null;
            public WindowInsets lastWindowInsets = null;

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
                WindowInsetsCompat windowInsetsCompat =
                        WindowInsetsCompat.toWindowInsetsCompat(windowInsets, v);

                // Below API 30 unchanged insets are either answered from the cache
                // or handled without requesting another pass.
                boolean shouldDispatch = true;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // The tag listener sees every raw insets object, including unchanged ones,
                    // before the change check.
                    dispatchInsets(windowInsets, view);
                    if (windowInsetsCompat.equals(lastWindowInsetsCompat)) {
                        shouldDispatch = false;
                        if (instantCan) {
                            return lastWindowInsets;
                        }
                    }
                    lastWindowInsetsCompat = windowInsetsCompat;
                }

                WindowInsetsCompat appliedCompat =
                        listener.onApplyWindowInsets(v, windowInsetsCompat);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30 there is no caching and no extra pass; the listener's result is
                    // returned directly.
                    return appliedCompat.toWindowInsets();
                } else {
                    // Another insets pass is requested only when the insets have changed since
                    // the last call.
                    if (shouldDispatch) {
                        ViewCompat.requestApplyInsets(v);
                    }
                    // Kept so that a later unchanged call with instantCan can return it without
                    // running the listener.
                    lastWindowInsets = appliedCompat.toWindowInsets();
                    return lastWindowInsets;
                }
            }
        });
    }

    public static void resetInsetsListener(View view) {
        // PASS_THROUGH returns the insets untouched, so nothing is padded and children still
        // receive them.
        setInsetsListener(view, PASS_THROUGH, false);
    }

    public static void dispatchInsets(WindowInsets windowInsets, View view) {
        dispatchToTag(windowInsets, view);
    }
}
