/*
 * Maps animation progress t through an easing curve for Android's Interpolator. When kind is 0,
 * easing is cast to EaseConst and a switch picks the curve: some curves come from Easings helpers,
 * the rest are computed inline from t. Any other kind casts easing to InterpolatorHolder and
 * forwards t to its delegate.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.calvalio.droid.shared.conts.EaseConst;

/**
 * Easing tween in/out/in-out functions for [Interpolator][android.view.animation.Interpolator].
 */
public final class EaseInterpolator implements Interpolator {
  public final byte kind;
  public final Object easing;

  /**
   * easing is not checked against kind here, so a mismatch only fails, with ClassCastException, on
   * the first getInterpolation call.
   */
  public EaseInterpolator(Object easing, byte kind) {
    this.kind = kind;
    this.easing = easing;
  }

  /** Follows one of the EaseConst curves (kind 0). */
  public EaseInterpolator(EaseConst easing) {
    this(easing, (byte) 0);
  }

  @Override
  public final float getInterpolation(float t) {
    return switch (kind) {
      case 0 -> {
        var e=(EaseConst)(easing);
        yield (float) switch (e) {
          // The IN power curves raise t directly: at t = 0.5, QUAD_IN gives 0.25 and QUINT_IN
          // gives 0.03125.
          case QUAD_IN -> Math.pow(t, 2.0);
          case QUAD_IN_OUT -> Easings.easeInOut(2.0, t);
          case QUAD_OUT -> Easings.easeOut(2.0, t);

          case CUBIC_IN -> Math.pow(t, 3.0);
          case CUBIC_IN_OUT -> Easings.easeInOut(3.0, t);
          case CUBIC_OUT -> Easings.easeOut(3.0, t);

          case QUART_IN -> Math.pow(t, 4.0);
          case QUART_IN_OUT -> Easings.easeInOut(4.0, t);
          case QUART_OUT -> Easings.easeOut(4.0, t);

          case QUINT_IN -> Math.pow(t, 5.0);
          case QUINT_IN_OUT -> Easings.easeInOut(5.0, t);
          case QUINT_OUT -> Easings.easeOut(5.0, t);

          case SINE_IN -> 1 - Math.cos(t * Math.PI / 2);
          case SINE_OUT -> Math.sin(t * Math.PI / 2);
          case SINE_IN_OUT -> (Math.cos(Math.PI * t) - 1) * -0.5;

          // BACK curves overshoot: BACK_IN at t = 0.5 gives 0.25 × (1.35 − 1.7) = −0.0875, below
          // 0, and reaches 1 at t = 1.
          case BACK_IN -> t * t * (2.7 * t - 1.7);
          case BACK_OUT -> {
            var d = t - 1;
            yield d * d * (2.7 * d + 1.7) + 1;
          }
          case BACK_IN_OUT -> {
            var d = t * 2;
            // At t = 0.5, d is 1 and takes the second branch with d = −1: (1 × (−3.5925 + 2.5925)
            // + 2) × 0.5 = 0.5.
            var n = d < 1
              ? d * d * (3.5925f * d - 2.5925f)
              : (d = d - 2) * d * (3.5925f * d + 2.5925f) + 2;
            yield n * 0.5;
          }

          case CIRC_IN -> -1 * (Math.sqrt(1 - t * t) - 1);
          case CIRC_OUT -> {
            var d = t - 1;
            yield Math.sqrt(1 - d * d);
          }
          case CIRC_IN_OUT -> {
            var d = t * 2f;
            yield d < 1
              ? (Math.sqrt(1 - d * d) - 1) * -0.5
              : (Math.sqrt(1 - (d = d - 2f) * d) + 1) * 0.5;
          }

          case BOUNCE_IN -> 1 - Easings.bounceOut(1 - t);
          case BOUNCE_OUT -> Easings.bounceOut(t);
          case BOUNCE_IN_OUT -> t < 0.5f
            ? (1 - Easings.bounceOut(1 - 2 * t)) * 0.5f
            : 0.5f + Easings.bounceOut(2 * t - 1) * 0.5f;

          case ELASTIC_IN -> {
            // Endpoints 0 and 1 return as they are.
            if (t == 0f || 1f == t) yield t;
            var n = 1;
            var c = 0.3;
            var m = Math.asin(n) * 0.0477464829275686;
            // t -= 1 inside pow runs before the sine argument is evaluated, so both terms use t −
            // 1, and m is about 0.075. At t = 0.5: −(2^−5 × sin(−0.575 × 2π / 0.3)) = −(0.03125 ×
            // 0.5) = −0.015625.
            yield -(n * Math.pow(2, 10 * (t -= 1)) * Math.sin((t - m) * (2 * Math.PI) / c));
          }
          case ELASTIC_OUT -> {
            yield Easings.elasticOut(1, 0.3, t);
          }
          case ELASTIC_OUT_SOFT -> {
            yield Easings.elasticOut(1.2, 0.5, t);
          }
          case ELASTIC_IN_OUT -> {
            var n = 1;
            var c = 0.45;
            // m comes to about 0.1125, and both branches decrement d only after the d < 1 test.
            var m = Math.asin(n) * 0.0716197243913529;
            var d = t * 2;
            yield d < 1
              ? -(n * Math.pow(2, 10 * (d -= 1)) * Math.sin((d - m) * (2 * Math.PI) / c)) * 0.5
              : n * Math.pow(2, -10 * (d -= 1)) * Math.sin((d - m) * (2 * Math.PI) / c) * 0.5 + 1;
          }
          // Any other EaseConst value returns t unchanged.
          default -> t;
        };
      }
      default -> ((InterpolatorHolder)(easing)).delegate.getInterpolation(t);
    };
  }
}
