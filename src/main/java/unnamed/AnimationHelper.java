/*
 * Builds spring animations for views. animateScaleBounce resets both scale axes to a start value
 * and starts two matching springs. The fade helpers return springs that have not been started. The
 * three static properties are ViewSpringProperty instances that differ only in their byte
 * argument: fadeInView drives FADE_IN_TIMING, fadeInTextView drives FADE_IN_TEXT_TIMING, and these
 * methods do not use SCALE_SPRING_BOUNCE.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

public abstract class AnimationHelper {
  public static final ViewSpringProperty SCALE_SPRING_BOUNCE = new ViewSpringProperty((byte) 1);
  public static final ViewSpringProperty FADE_IN_TIMING = new ViewSpringProperty((byte) 3);
  public static final ViewSpringProperty FADE_IN_TEXT_TIMING = new ViewSpringProperty((byte) 2);

  /**
   * The start scale is set at once, so both springs move from it rather than from whatever scale
   * the view had. X and Y get the same stiffness, 220, and the same damping ratio, which
   * SpringMath derives from 220 and 16, so the two axes stay in step.
   */
  public static final void animateScaleBounce(View view, float startScale, float targetScale) {
    view.setScaleX(startScale);
    view.setScaleY(startScale);
    SpringAnimation springAnimation =
        new SpringAnimation(view, DynamicAnimation.SCALE_X, targetScale);
    springAnimation.getSpring().setStiffness(220.0f);
    springAnimation.getSpring().setDampingRatio(SpringMath.dampingRatio(220.0f, 16.0f));
    SpringAnimation springAnimation2 =
        new SpringAnimation(view, DynamicAnimation.SCALE_Y, targetScale);
    springAnimation2.getSpring().setStiffness(220.0f);
    springAnimation2.getSpring().setDampingRatio(SpringMath.dampingRatio(220.0f, 16.0f));
    springAnimation.start();
    springAnimation2.start();
  }

  public static SpringAnimation fadeInView(View target, float finalPosition) {
    // The spring is returned without calling start(), unlike animateScaleBounce, so the caller decides
    // when it runs.
    SpringAnimation spring = new SpringAnimation(target, FADE_IN_TIMING, finalPosition);
    spring.getSpring().setStiffness(1500f);
    spring.getSpring().setDampingRatio(1f);
    return spring;
  }

  /**
   * Uses the same stiffness of 1500 and damping ratio of 1 as fadeInView, where a ratio of 1 means
   * critically damped with no overshoot. It animates the text-specific property instead, and the
   * caller must start the spring.
   */
  public static SpringAnimation fadeInTextView(TextView target, float finalPosition) {
    SpringAnimation spring = new SpringAnimation(target, FADE_IN_TEXT_TIMING, finalPosition);
    spring.getSpring().setStiffness(1500f);
    spring.getSpring().setDampingRatio(1f);
    return spring;
  }
}
