/*
 * Fans one Drawable's invalidate and schedule calls out to several callbacks. Each callback is
 * held through a weak reference, so registering a view does not keep it from being
 * garbage-collected. Each pass over the list also drops references whose target has been
 * collected. When the class is built with true, View targets get a plain invalidate() instead of
 * invalidateDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiDrawableCallback implements Drawable.Callback {

    /**
     * Entries compare by referent identity (see WeakCallbackRef), and addIfAbsent relies on that
     * to skip duplicates.
     */
    private final CopyOnWriteArrayList<WeakCallbackRef> callbacks;
    private final boolean invalidateViews;

    public MultiDrawableCallback() {
        this(false);
    }

    public MultiDrawableCallback(boolean invalidateParent) {
        callbacks = new CopyOnWriteArrayList<>();
        invalidateViews = invalidateParent;
    }

    /**
     * Prunes collected entries first, then adds the callback unless it is already present, so
     * adding the same view twice leaves one entry.
     */
    public void addCallback(Drawable.Callback callback) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallbackRef ref = callbacks.get(i);
            Drawable.Callback oldCallback = ref.get();
            if (oldCallback == null) {
                callbacks.remove(ref);
            }
        }
        callbacks.addIfAbsent(new WeakCallbackRef(callback));
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallbackRef ref = callbacks.get(i);
            Drawable.Callback callback = ref.get();
            if (callback != null) {
                if (invalidateViews && callback instanceof View) {
                    View view = (View) callback;
                    view.invalidate();
                } else {
                    callback.invalidateDrawable(who);
                }
            } else {
                callbacks.remove(ref);
            }
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallbackRef ref = callbacks.get(i);
            Drawable.Callback callback = ref.get();
            if (callback != null) {
                callback.scheduleDrawable(who, what, when);
            } else {
                callbacks.remove(ref);
            }
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallbackRef ref = callbacks.get(i);
            Drawable.Callback callback = ref.get();
            if (callback != null) {
                callback.unscheduleDrawable(who, what);
            } else {
                callbacks.remove(ref);
            }
        }
    }

    /**
     * Removes the matching callback by identity and prunes collected entries in the same pass.
     */
    public void removeCallback(Drawable.Callback callback) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallbackRef ref = callbacks.get(i);
            Drawable.Callback oldCallback = ref.get();
            if (oldCallback == null || oldCallback == callback) {
                callbacks.remove(ref);
            }
        }
    }

    public static final class WeakCallbackRef extends WeakReference<Drawable.Callback> {

        public WeakCallbackRef(Drawable.Callback callback) {
            super(callback);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            WeakCallbackRef that = (WeakCallbackRef) obj;
            // Compares referents by identity, so two refs whose targets were both collected
            // compare equal because both get() calls return null.
            return this.get() == that.get();
        }

        @Override
        public int hashCode() {
            // Agrees with equals while the referent lives, and becomes 0 once it is collected.
            Drawable.Callback callback = this.get();
            return callback != null ? callback.hashCode() : 0;
        }
    }
}
