/*
 * Turns one-finger drags into accumulated rotation angles for a listener. Touches go through
 * onTouch into a GestureDetector, which calls back onDown to record the start point and onScroll
 * for each move. onScroll converts the pixel delta to degrees, rotates it by the current heading,
 * adds it to the angles and passes them on. The heading is set from orientation callbacks and
 * starts at PI.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.BinderThread;

public final class HeadRotationDetector extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationSensor.OrientationListener {

  public final static float MAX_DEGREES = 45;

  public interface RotationListener {

    void onRotate(PointF angles);

    default boolean onSingleTapUp(MotionEvent e) {
      return false;
    }
  }

  private final GestureDetector gestureDetector;

  private final RotationListener listener;

  private final float pxPerDegree;

  private final PointF lastPoint = new PointF();

  private final PointF angles = new PointF();

  /**
   * Volatile because onOrientationChanged writes it on a binder thread while onScroll reads it on
   * the touch thread.
   */
  private volatile float heading;

  public HeadRotationDetector(Context context, RotationListener listener, float pxPerDegree) {
    this.listener = listener;
    this.pxPerDegree = pxPerDegree;
    this.gestureDetector = new GestureDetector(context, this);
    this.heading = (float) Math.PI;
  }

  @Override
  @BinderThread
  public void onOrientationChanged(float[] quaternion, float angle) {
    // The angle is negated, so a device angle of 0.5 gives a heading of -0.5, and the quaternion
    // is not used.
    this.heading = -angle;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    lastPoint.set(e.getX(), e.getY());
    // Returning true claims the gesture so that later move events reach onScroll.
    return true;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // Example: with pxPerDegree 10, a 20 px move right gives dx 2.
    final var dx = (e2.getX() - lastPoint.x) / pxPerDegree;
    final var dy = (e2.getY() - lastPoint.y) / pxPerDegree;
    lastPoint.set(e2.getX(), e2.getY());

    // Rotate the drag delta by the current roll before applying it; pitch is clamped.
    final double roll = heading;
    final var cos = (float) Math.cos(roll);
    final var sin = (float) Math.sin(roll);
    // With the starting heading PI, cos is -1 and sin is nearly 0, so dx 2 raises angles.x by 2.
    // Yaw has no bound.
    angles.x -= cos * dx - sin * dy;
    // Pitch is clamped to ±45: at 44, a rotated step of 3 gives 47, which is stored as 45.
    angles.y = Math.max(-MAX_DEGREES, Math.min(MAX_DEGREES, angles.y + (sin * dx + cos * dy)));

    // The same PointF instance is passed on every call, so a listener that keeps it sees later
    // updates.
    listener.onRotate(angles);
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return listener.onSingleTapUp(e);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }
}
