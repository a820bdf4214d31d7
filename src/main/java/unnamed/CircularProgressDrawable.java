/*
 * Indeterminate circular progress spinner drawn as an arc. Its start and end trims, the ring
 * rotation and the canvas rotation are all tied to one repeating 0-to-1 value animator that has
 * update and lifecycle listeners attached. applyTransformation takes an interpolated time and
 * rewrites the ring's trims, rotation and color, along with this drawable's rotation. draw reads
 * that shared ring state to size and paint the arc. start either plays a short finishing pass from
 * the current arc or resets everything for a full cycle, and stop cancels the animator and resets.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
   /**
    * Shared by all instances: the linear interpolator keeps the animator's fraction proportional
    * to elapsed time, and the easing interpolator shapes trim growth inside applyTransformation.
    */
   public static final LinearInterpolator LINEAR_INTERPOLATOR;
   public static final EasingInterpolator EASING_INTERPOLATOR;
   public final ProgressRing ring;
   public final ValueAnimator animator;
   /**
    * Canvas rotation in degrees, applied around the bounds centre in draw. rotationCount is added
    * to the time before it is scaled to degrees.
    */
   public float rotation;
   public float rotationCount;
   /**
    * When true, applyTransformation runs the branch that closes the current arc instead of the
    * regular grow-and-shrink cycle.
    */
   public boolean finishing;

   static {
      LINEAR_INTERPOLATOR = new LinearInterpolator();
      EASING_INTERPOLATOR = new EasingInterpolator((byte)1);
   }

   public CircularProgressDrawable(float strokeWidth, int color, Context context) {
      context.getResources();
      ProgressRing ring = new ProgressRing();
      this.ring = ring;
      int[] colors = new int[]{color};
      ring.colors = colors;
      ring.colorIndex = 0;
      ring.currentColor = colors[0];
      ring.strokeWidth = strokeWidth;
      ring.arcPaint.setStrokeWidth(strokeWidth);
      this.invalidateSelf();
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      animator.addUpdateListener(new RingUpdateListener(this, ring, (byte)0));
      // -1 is ValueAnimator.INFINITE and 1 is RESTART, so the fraction runs from 0 again on each
      // repeat.
      animator.setRepeatCount(-1);
      animator.setRepeatMode(1);
      animator.setInterpolator(LINEAR_INTERPOLATOR);
      animator.addListener(new RingAnimatorListener(this, ring));
      this.animator = animator;
   }

   // Blends towards the next color during the last quarter of the cycle.
   public static void updateRingColor(float interpolatedTime, ProgressRing ring) {
      if (interpolatedTime > 0.75F) {
         // Maps times 0.75 to 1 onto a fraction of 0 to 1; for example, time 0.875 gives 0.5,
         // halfway between the current color and the next.
         float fraction = (interpolatedTime - 0.75F) / 0.25F;
         int[] colors = ring.colors;
         int colorIndex = ring.colorIndex;
         int startColor = colors[colorIndex];
         // Wraps to index 0 after the last color, so a one-color array blends with itself and the
         // color stays constant.
         int endColor = ring.colors[(colorIndex + 1) % ring.colors.length];
         int startA = startColor >> 24 & 255;
         int startR = startColor >> 16 & 255;
         int startG = startColor >> 8 & 255;
         int startB = startColor & 255;
         int endA = endColor >> 24 & 255;
         int endR = endColor >> 16 & 255;
         int endG = endColor >> 8 & 255;
         int endB = endColor & 255;
         // Each 8-bit channel is interpolated on its own and then reassembled as ARGB; at fraction
         // 0.5, a red channel going from 0 to 200 gives 100.
         ring.currentColor = startA + (int)((float)(endA - startA) * fraction) << 24 | startR + (int)((float)(endR - startR) * fraction) << 16 | startG + (int)((float)(endG - startG) * fraction) << 8 | startB + (int)(fraction * (float)(endB - startB));
      } else {
         ring.currentColor = ring.colors[ring.colorIndex];
      }

   }

   /**
    * Works from the starting trims and rotation that start copies out of the ring, so start must
    * run before the animator drives this method.
    */
   public final void applyTransformation(float interpolatedTime, ProgressRing ring, boolean lastFrame) {
      if (this.finishing) {
         updateRingColor(interpolatedTime, ring);
         // The target rounds the starting rotation up by one step of 0.8: a starting rotation of
         // 0.5 gives floor(0.625) + 1 = 1.
         float targetRotation = (float)(Math.floor((double)(ring.startingRotation / 0.8F)) + 1.0D);
         float startingStart = ring.startingStartTrim;
         float startingEnd = ring.startingEndTrim;
         // Start trim moves from its starting value to 0.01 short of the starting end, so at time
         // 1 the arc has shrunk almost to its end.
         ring.startTrim = (startingEnd - 0.01F - startingStart) * interpolatedTime + startingStart;
         ring.endTrim = startingEnd;
         float startingRotation = ring.startingRotation;
         ring.rotation = Helpers.scaleOffset(targetRotation, startingRotation, interpolatedTime, startingRotation);
         return;
      }

      // A frame at time 1 is skipped unless it is flagged as the last one, so the previous state
      // stays in place.
      if (interpolatedTime == 1.0F && !lastFrame) {
         return;
      }

      float startingRotation = ring.startingRotation;
      float startTrim = ring.startingStartTrim;
      EasingInterpolator interpolator = EASING_INTERPOLATOR;
      float endTrim;
      if (interpolatedTime < 0.5F) {
         // First half: the end trim moves ahead of the start by 0.01 plus 0.79 times the eased
         // value of twice the time, so time 0.25 uses eased input 0.5.
         endTrim = interpolator.getInterpolation(interpolatedTime / 0.5F) * 0.79F + 0.01F + startTrim;
      } else {
         // Second half: the end is pinned 0.80 ahead of the starting start trim, and the start
         // trails it by (1 - eased) * 0.79 + 0.01, so an eased value of 1 leaves a gap of 0.01.
         endTrim = startTrim + 0.79F;
         startTrim = endTrim - ((1.0F - interpolator.getInterpolation((interpolatedTime - 0.5F) / 0.5F)) * 0.79F + 0.01F);
      }

      // Ring rotation gains 0.21 of a turn per cycle, and the group rotation gains 216 degrees per
      // cycle; for example, time 0.5 with rotationCount 2 gives 540 degrees.
      float ringRotation = 0.20999998F * interpolatedTime + startingRotation;
      float groupRotation = (interpolatedTime + this.rotationCount) * 216.0F;
      ring.startTrim = startTrim;
      ring.endTrim = endTrim;
      ring.rotation = ringRotation;
      this.rotation = groupRotation;
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      canvas.save();
      canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
      ProgressRing ring = this.ring;
      RectF arcBounds = ring.bounds;
      // Radius is half the smaller side minus half the stroke, which keeps the stroke inside the
      // bounds; a 100 by 80 box with stroke 8 gives a radius of 36.
      float radius = Math.min((float)bounds.width(), (float)bounds.height()) / 2.0F - Math.max(0.0F, ring.strokeWidth / 2.0F);
      arcBounds.set((float)bounds.centerX() - radius, (float)bounds.centerY() - radius, (float)bounds.centerX() + radius, (float)bounds.centerY() + radius);
      float startTrim = ring.startTrim;
      float ringRotation = ring.rotation;
      // Trims and rotation are fractions of a turn, scaled by 360 into degrees; the sweep is the
      // end angle minus the start angle.
      float startAngle = (startTrim + ringRotation) * 360.0F;
      float sweepAngle = (ring.endTrim + ringRotation) * 360.0F - startAngle;
      Paint paint = ring.arcPaint;
      paint.setColor(ring.currentColor);
      paint.setAlpha(ring.alpha);
      // The backing circle is drawn with the rect inset by half the stroke. The rect is then
      // restored before the arc, so the arc uses the full radius.
      float inset = ring.strokeWidth / 2.0F;
      arcBounds.inset(inset, inset);
      canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, ring.circlePaint);
      float outset = -inset;
      arcBounds.inset(outset, outset);
      canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
      canvas.restore();
   }

   @Override
   public final int getAlpha() {
      return this.ring.alpha;
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, since the arc leaves transparent pixels around it.
      return -3;
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   @Override
   public final void setAlpha(int alpha) {
      this.ring.alpha = alpha;
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.ring.arcPaint.setColorFilter(filter);
      this.invalidateSelf();
   }

   @Override
   public final void start() {
      Animator animator = (Animator)this.animator;
      // Cancelled before the ring's current trims and rotation are copied into the starting fields
      // that applyTransformation reads.
      animator.cancel();
      ProgressRing ring = this.ring;
      float startTrim = ring.startTrim;
      ring.startingStartTrim = startTrim;
      float endTrim = ring.endTrim;
      ring.startingEndTrim = endTrim;
      ring.startingRotation = ring.rotation;
      // If an arc is visible (the end differs from the start), a 666 ms finishing pass plays from
      // it. Otherwise the ring goes back to its first color with every trim and rotation at zero,
      // and a full 1332 ms cycle starts.
      if (endTrim != startTrim) {
         this.finishing = true;
         animator.setDuration(666L);
         animator.start();
      } else {
         ring.colorIndex = 0;
         ring.currentColor = ring.colors[0];
         ring.startingStartTrim = 0.0F;
         ring.startingEndTrim = 0.0F;
         ring.startingRotation = 0.0F;
         ring.startTrim = 0.0F;
         ring.endTrim = 0.0F;
         ring.rotation = 0.0F;
         animator.setDuration(1332L);
         animator.start();
      }
   }

   @Override
   public final void stop() {
      // Leaves the ring in the same zero state that start sets up for an empty arc, also zeroes
      // the canvas rotation, then requests a redraw.
      this.animator.cancel();
      this.rotation = 0.0F;
      ProgressRing ring = this.ring;
      ring.getClass();
      ring.colorIndex = 0;
      ring.currentColor = ring.colors[0];
      ring.startingStartTrim = 0.0F;
      ring.startingEndTrim = 0.0F;
      ring.startingRotation = 0.0F;
      ring.startTrim = 0.0F;
      ring.endTrim = 0.0F;
      ring.rotation = 0.0F;
      this.invalidateSelf();
   }
}
