// Stand-in for Compose animation's spec factories under the obfuscated holder en8 as the splash
// screen calls them: I, K, L and M the easing tweens, s a spec started after a delay. Nothing is timed
// in this build (an animated value is its target), so each tween keeps Compose's default duration.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationKt;

public final class en8 {
    private en8() {
    }

    public static AnimationSpec I() {
        return AnimationKt.tween(300, 0, androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing());
    }

    public static AnimationSpec K() {
        return AnimationKt.tween(300, 0, androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing());
    }

    public static AnimationSpec L() {
        return AnimationKt.tween(300, 0, androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing());
    }

    public static AnimationSpec M() {
        return AnimationKt.tween(300, 0, androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing());
    }

    /**
     * The damping ratio of a spring of the given stiffness and damping (unit mass): damping / (2 * sqrt(stiffness)),
     * e.g. 32 / (2 * 20) = 0.8 for stiffness 400.
     */
    public static float p(float stiffness, float damping) {
        return damping / (2.0F * (float) Math.sqrt(stiffness));
    }

    /** The spec, started delayMillis later. */
    public static AnimationSpec s(AnimationSpec spec, int delayMillis) {
        return new DelayedAnimationSpec(spec, delayMillis);
    }
}
