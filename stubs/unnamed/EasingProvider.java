// Stand-in for the obfuscated Compose animation-spec helpers that lowered Java reads under the name
// EasingProvider: the default spring specs the callers hand to enter/exit transitions, animate*AsState
// and transition specs. Specs keep their values; nothing is timed or drawn.
package unnamed;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.SpringSpec;

public final class EasingProvider {
    private EasingProvider() {
    }

    /** spring() with its default damping ratio and stiffness. */
    public static <T> SpringSpec<T> defaultSpring() {
        return AnimationKt.spring(1.0f, 1500.0f);
    }

    public static <T> SpringSpec<T> defaultSpec() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> springSpec() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> animationSpec() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> defaultEasing() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> fadeSpec() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> titleSpec() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> itemSpec() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> disclaimerSpec() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> provide() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> L() {
        return defaultSpring();
    }

    public static <T> SpringSpec<T> M() {
        return defaultSpring();
    }

    /** The spec in use where a caller asks for the current one: the default spring. */
    public static <T> SpringSpec<T> current() {
        return defaultSpring();
    }
}
