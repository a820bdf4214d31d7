package unnamed;

/**
 * Animatable(initialValue) for a float, as the lowered Compose code remembers one.
 */
public final class AnimatableFactory {
    private AnimatableFactory() {
    }

    public static androidx.compose.animation.core.a create(float initialValue) {
        return new androidx.compose.animation.core.a(initialValue);
    }
}
