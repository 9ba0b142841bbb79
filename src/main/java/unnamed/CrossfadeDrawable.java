/*
 * Stacks a primary drawable under an optional secondary one and cross-fades them by giving them
 * complementary alphas from a progress between 0 and 1. With no secondary, progress feeds into the
 * primary's tint instead. It registers itself as each child's callback, forwards their invalidate
 * and schedule requests to its own host, and passes its bounds on to both children. The stored
 * progress is reused when children are swapped, so a new drawable starts at the current fade
 * level.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

public class CrossfadeDrawable extends Drawable implements Drawable.Callback {
    public static final int NO_VALUE = -1;
    @NonNull
    private Drawable primary;
    @Nullable
    private Drawable secondary;
    /**
     * Fade position: 0 shows only the primary and 1 only the secondary; it also blends the tint
     * colors when there is no secondary.
     */
    private float progress = 0;
    /**
     * When false, setPrimary and setProgress leave the primary's tint alone, while setTints and
     * setPrimaryTint ignore this flag.
     */
    private boolean tintEnabled = true;

    public CrossfadeDrawable(@NonNull Drawable primary, @Nullable Drawable secondary) {
        this(primary, secondary, true);
    }

    public CrossfadeDrawable(@NonNull Drawable primary, @Nullable Drawable secondary, boolean tintEnabled) {
        // mutate gives this drawable its own state, so later alpha and tint changes don't leak
        // into other drawables loaded from the same resource.
        this.primary = primary.mutate();
        this.primary.setCallback(this);
        if (secondary != null) {
            this.secondary = secondary.mutate();
            this.secondary.setCallback(this);
        }
        this.primary.setAlpha(255);
        final int intrinsicWidth = this.primary.getIntrinsicWidth();
        final int intrinsicHeight = this.primary.getIntrinsicHeight();
        // Both children start with the primary's intrinsic size as bounds, which hold until
        // onBoundsChange replaces them.
        this.primary.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        if (secondary != null) {
            this.secondary.setAlpha(0);
            this.secondary.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        }
        this.tintEnabled = tintEnabled;
    }

    public boolean hasSecondary() {
        return secondary != null;
    }

    public void setSecondary(@NonNull Drawable secondary) {
        // The new secondary takes the current fade level, so progress 0.5 gives it alpha 127.
        int alpha = (int) (progress * 255);
        if (this.secondary != null) this.secondary.setCallback(null);
        this.secondary = secondary.mutate();
        this.secondary.setCallback(this);
        this.secondary.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The primary is drawn first, so the secondary lands on top and fades in over it.
        primary.draw(canvas);
        if (secondary != null) secondary.draw(canvas);
    }

    @Override
    public int getIntrinsicHeight() {
        return primary.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return primary.getIntrinsicWidth();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Child invalidations are passed up to whoever hosts this drawable; with no host callback
        // they are dropped.
        final Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(who);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        primary.setBounds(bounds);
        if (secondary != null) secondary.setBounds(bounds);
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        final Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        final Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(who, what);
        }
    }

    public void setPrimary(@NonNull Drawable drawable, int tintColor, int tintColorDisabled) {
        primary.setCallback(this);

        // The new primary replaces the old one and any secondary is detached and dropped, which
        // returns to tint mode; the tint is CommonUtils.clamp of both colors at the current
        // progress.
        primary = drawable.mutate();
        primary.setCallback(this);

        if (secondary != null) {
            secondary.setCallback(null);
            secondary = null;
        }

        if (tintEnabled) {
            DrawableCompat.setTint(primary, CommonUtils.clamp(tintColor, tintColorDisabled, progress));
        }
        invalidateSelf();
    }

    public void setTints(int primaryTintColor, int secondaryTintColor) {
        if (secondary == null) {
            // Without a secondary the two colors are combined by CommonUtils.clamp at the current
            // progress; with one, each child gets its own color.
            DrawableCompat.setTint(primary, CommonUtils.clamp(primaryTintColor, secondaryTintColor, progress));
        } else {
            DrawableCompat.setTint(primary, primaryTintColor);
            DrawableCompat.setTint(secondary, secondaryTintColor);
        }
        invalidateSelf();
    }

    public void setProgress(float progress, int tintColor) {
        // Progress goes through ValueRange.clamp with bounds 0 and 1 and is stored for later
        // swaps.
        this.progress = progress = ValueRange.clamp(progress, 0, 1);
        if (secondary == null) {
            if (tintEnabled) {
                DrawableCompat.setTint(primary, tintColor);
            }
        } else {
            // The alphas always sum to 255: progress 0.25 gives the primary (int)(0.75*255)=191
            // and the secondary 64.
            int primaryAlpha = (int) ((1 - progress) * 255);
            primary.setAlpha(primaryAlpha);
            secondary.setAlpha(255 - primaryAlpha);
        }
        invalidateSelf();
    }

    public void setDrawables(@NonNull Drawable primary, @NonNull Drawable secondary) {
        // Progress 1 gives the new primary alpha 0 and the new secondary 255; both old children
        // are detached first.
        int alpha = (int) ((1 - progress) * 255);
        this.primary.setCallback(null);
        this.primary = primary.mutate();
        this.primary.setCallback(this);
        this.primary.setAlpha(alpha);
        if (this.secondary != null) this.secondary.setCallback(null);
        this.secondary = secondary.mutate();
        this.secondary.setCallback(this);
        this.secondary.setAlpha(255 - alpha);
        invalidateSelf();
    }

    public void replacePrimary(@NonNull Drawable primary) {
        // Only the primary is swapped; the secondary and its alpha stay, and the new primary gets
        // the alpha for the current progress.
        final int alpha = (int) ((1 - progress) * 255);
        this.primary.setCallback(null);
        this.primary = primary.mutate();
        this.primary.setCallback(this);
        this.primary.setAlpha(alpha);
        invalidateSelf();
    }

    public void setPrimaryTint(int tintColor) {
        DrawableCompat.setTint(primary, tintColor);
        invalidateSelf();
    }

    public void setSecondaryTint(int tintColor) {
        if (secondary != null) {
            DrawableCompat.setTint(secondary, tintColor);
            invalidateSelf();
        }
    }
}
