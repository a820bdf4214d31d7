/*
 * Turns touch drags into yaw and pitch for a SparkleRenderer. The drag is rotated by the current
 * screen angle so that it follows the device orientation. Orientation updates write the angle
 * through setAngle. The gesture detector, fed by onTouch, calls onDown, onScroll and
 * onSingleTapUp. Each scroll updates the accumulated angles and rebuilds the renderer's rotation
 * matrices under the renderer's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {
  public final GestureDetector gestureDetector;
  /**
   * This is volatile because setAngle may be called from another thread than the one handling
   * touch gestures.
   */
  public volatile float angle;

  public final SparkleRenderer renderer;

  public final PointF lastTouch = new PointF();

  public final PointF angles = new PointF();

  public final float sensitivity;

  public RotationGestureListener(Context context, SparkleRenderer renderer) {
    this.renderer = renderer;
    this.sensitivity = 25f;
    this.gestureDetector = new GestureDetector(context, this);
    this.angle = (float) Math.PI;
  }

  @Override
  public final void setAngle(float angle, float[] axis) {
    // The angle is stored negated so that onScroll rotates the drag back into the view's frame.
    this.angle = -angle;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    float x = e.getX();

    float y = e.getY();

    this.lastTouch.set(x, y);
    return true;
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // lastTouch is reset on each scroll, so dx and dy are per-event deltas scaled down by the
    // sensitivity.
    float dx = (e2.getX() - this.lastTouch.x) / this.sensitivity;

    float dy = (e2.getY() - this.lastTouch.y) / this.sensitivity;

    this.lastTouch.set(e2.getX(), e2.getY());
    double currentAngle = this.angle;
    float cosAngle = (float) Math.cos(currentAngle);
    float sinAngle = (float) Math.sin(currentAngle);
    // This is a 2D rotation of (dx, dy) by the stored angle. With angle π, both components flip
    // sign.
    float rotatedDx = dx * cosAngle - dy * sinAngle;

    float rotatedDy = dx * sinAngle + dy * cosAngle;
    PointF target = this.angles;

    target.x -= rotatedDx;

    target = this.angles;

    // Yaw accumulates without limit, while pitch is clamped to the range -45 to 45.
    target.y = Math.max(-45.0f, Math.min(45.0f, target.y + rotatedDy));
    SparkleRenderer it = this.renderer;

    PointF currentAngles = this.angles;
    // The pitch and the matrices are written together under the renderer's monitor, so any code
    // that locks the renderer sees a consistent pair.
    synchronized (it) {
      it.pitch = currentAngles.y;
      Matrix.setRotateM(it.pitchMatrix, 0, -it.pitch, (float) Math.cos(it.roll), (float) Math.sin(it.roll), (float) 0.0f);
      Matrix.setRotateM(it.yawMatrix, 0, -currentAngles.x, (float) 0.0f, (float) 1.0f, (float) 0.0f);
    }
    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    // A single tap is forwarded as a click on the renderer's view, and its result is returned.
    return renderer.view.performClick();
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }
}
