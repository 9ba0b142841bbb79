/*
 * Holds one mutable set of transform values: a left and top offset, a start and end value of type
 * T, a pivot point and a scale. setValues overwrites all of them in one call, and the getters read
 * them back.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class TransformBounds<T> {
  private float left;
  private float top;
  private T startValue;
  private T endValue;
  private float pivotX;
  private float pivotY;
  private float scale;

  public float getTop() {
    return top;
  }

  public float getLeft() {
    return left;
  }

  public float getPivotY() {
    return pivotY;
  }

  public T getStartValue() {
    return startValue;
  }

  public T getEndValue() {
    return endValue;
  }

  public float getPivotX() {
    return pivotX;
  }

  public float getScale() {
    return scale;
  }

  /**
   * Overwrites every field at once and returns the same instance, so one object can be refilled
   * and passed along. Until the first call, the floats read 0 and the values read null.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public TransformBounds<T> setValues(float left, float top, T startValue, T endValue, float pivotX,
      float pivotY, float scale) {
    this.left = left;
    this.top = top;
    this.startValue = startValue;
    this.endValue = endValue;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.scale = scale;
    return this;
  }

}
