/*
 * Holds a value that animations read per frame and notifies one attached keyframe animation on
 * setValue. interpolateValue packs frame data into a TransformBounds and passes it to getValue,
 * which subclasses may override. The base getValue ignores that data.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ObservableValue<T> {
  @Nullable public T value = null;

  /** Notified whenever the value is changed through {@link #setValue}. */
  @Nullable private BaseKeyframeAnimation<?, ?> listener;
  /**
   * Reused on every interpolateValue call, so each call overwrites the frame data passed to
   * getValue.
   */
  private final TransformBounds<T> snapshot = new TransformBounds<>();

  public ObservableValue() {}

  public ObservableValue(@Nullable T value) {
    this.value = value;
  }

  @Nullable
  public T getValue(TransformBounds<T> frameInfo) {
    return value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setListener(@Nullable BaseKeyframeAnimation<?, ?> listener) {
    this.listener = listener;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  @Nullable
  public final T interpolateValue(float startFrame, float endFrame, T startValue,
                            T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress,
                            float overallProgress) {
    return getValue(snapshot.setValues(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
        interpolatedKeyframeProgress, overallProgress));
  }

  public final void setValue(@Nullable T value) {
    // Writing the public field directly skips this notification.
    this.value = value;
    if (listener != null) {
      listener.notifyListeners();
    }
  }
}
