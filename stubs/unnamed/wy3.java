// Stand-in for the minified class wy3 of Compose animation: a(initialValue) is Animatable(initialValue: Float),
// the float Animatable that starts at the given value.
package unnamed;

public final class wy3 {
    private wy3() {
    }

    public static androidx.compose.animation.core.a a(float initialValue) {
        return new androidx.compose.animation.core.a(initialValue);
    }
}
