// Stand-in for Compose ui's Modifier.rotate under the name the lowered callers in `unnamed` give it: the modifier keeps
// its rotation in degrees; nothing is drawn.
package unnamed;

public final class RotateModifiers {
    private RotateModifiers() {
    }

    public static Modifier3 rotate(Modifier3 modifier, float degrees) {
        return (Modifier3) androidx.compose.ui.draw.ClipKt.rotate(modifier, degrees);
    }
}
