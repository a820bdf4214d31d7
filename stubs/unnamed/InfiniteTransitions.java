// Stand-in for Compose's rememberInfiniteTransition and InfiniteTransition.animateFloat under the names the lowered
// Java calls (with their changed and defaults masks): the transition (androidx.compose.animation.core.c) and each
// animation state are remembered in the composition; nothing is timed, so an animation keeps its initial value.
package unnamed;

import androidx.compose.animation.core.c;

public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    public static c remember(String label, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.empty) {
            value = new c();
            composer.updateRememberedValue(value);
        }
        return (c) value;
    }

    public static c rememberTransition(String label, Composer composer, int changed) {
        return remember(label, composer, changed);
    }

    public static AnimatedFloatState animateFloat(c transition, float initialValue, float targetValue, Object animationSpec,
            String label, Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.empty) {
            AnimatedFloatState state = new AnimatedFloatState(initialValue, targetValue, animationSpec, label);
            transition.a.add(state);
            value = state;
            composer.updateRememberedValue(value);
        }
        return (AnimatedFloatState) value;
    }
}
