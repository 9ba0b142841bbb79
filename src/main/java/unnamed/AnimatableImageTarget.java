package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base {@link ImageTarget} for displaying {@link android.graphics.drawable.Animatable} resources that
 * handles generic work like cleaning up one animation before starting a new animation and
 * starting and stopping animations based on lifecycle callbacks.
 *
 * @param <Z>
 *     The type of resource that will be animated.
 */
public abstract class AnimatableImageTarget<Z> extends ImageTarget<ImageView, Z>
    implements CachedResourceLoader.LifecycleListener {
  /**
   * Animation of the resource now shown, or null when that resource is not Animatable. onStart and
   * onStop resume and pause it.
   */
  @Nullable
  private Animatable animatable;

  public AnimatableImageTarget(ImageView view) {
    super(view);
  }

  /**
   * The view content is set first and the animation started after, so setResource always runs
   * before start().
   */
  private void applyResource(@Nullable Z resource) {
    setResource(resource);
    startAnimation(resource);
  }

  private void startAnimation(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    applyResource(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    // Stop the old animation before applyResource(null) drops the reference. Otherwise it would be
    // left running with nothing able to stop it.
    super.onLoadStarted(placeholder);
    if (animatable != null) {
      animatable.stop();
    }
    applyResource(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    super.onLoadCleared(placeholder);
    if (animatable != null) {
      animatable.stop();
    }
    applyResource(null);
    setDrawable(placeholder);
  }

  /**
   * Does nothing before a resource has loaded or when the resource is not animatable.
   */
  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  /**
   * Sets the current animatable resource by calling through to {@link #setResource(Object)}, unless the
   * transition displays it, in which case only its animation is started.
   */
  @Override
  public void onResourceReady(@NonNull Z resource, @Nullable CachedResourceLoader<? super Z> glideAnimation) {
    // A null transition always takes the setResource path.
    if (glideAnimation == null || !glideAnimation.transition(resource, this)) {
      applyResource(resource);
    } else {
      startAnimation(resource);
    }
  }

  /**
   * Sets the image drawable on the view, called before an animation is started, but after any previous animation
   * is cleared.
   *
   * @param drawable
   *     The drawable to set as the current content.
   */
  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  /**
   * Returns the current drawable set on the view currently being displayed by this target.
   */
  @Override
  @Nullable
  public Drawable getDrawable() {
    return view.getDrawable();
  }

  /**
   * Sets an {@link android.graphics.drawable.Animatable} resource on the view, called before the resource's {@link
   * android.graphics.drawable.Animatable#start()} method is called, but after any previous animation is cleared.
   */
  public abstract void setResource(@Nullable Z resource);

  /**
   * @deprecated Use {@link #AnimatableImageTarget(ImageView)} instead
   */
  @Deprecated
  public AnimatableImageTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }
}
