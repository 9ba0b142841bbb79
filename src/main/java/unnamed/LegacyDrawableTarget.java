package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Semi abstract implementation of the {@link LoadTarget} interface to facilitate implementing
 * new {@link LoadTarget}s that do not need to do anything based on individual
 * lifecycle events.
 */
@Deprecated
public abstract class LegacyDrawableTarget<Z> implements LoadTarget<Z> {

    private Playable request;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRequest(@Nullable Playable request) {
        this.request = request;
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public Playable getRequest() {
        return request;
    }

    /**
     * Does nothing.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    /**
     * Does nothing.
     */
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    /**
     * Does nothing.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    /**
     * Does nothing.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    /**
     * Does nothing.
     */
    @Override
    public void onStop() {
        // Do nothing.
    }

    /**
     * Does nothing.
     */
    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
