/*
 * Two-argument composable callback that holds a set of button arguments and, each time it is
 * invoked with a composer, calls k.j with those arguments, that composer and a flags value from
 * spreadBits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableButtonWrapper implements BinaryInvoker {
    public final Modifier3 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final String text;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final ButtonColors shape;

    public ComposableButtonWrapper(Modifier3 modifier, boolean enabled, boolean selected, boolean expanded, String text, Function0 onFirst, Function0 onSecond, Function0 onThird, ButtonColors shape, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.text = text;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags value is always spreadBits(7), whatever the second argument holds; that
        // argument is only checked to be a non-null Integer.
        int k = ComposeUtils2.spreadBits(1 | 6);
        androidx.compose.material3.k.j(this.modifier, this.enabled, this.selected, this.expanded, this.text, this.onFirst, this.onSecond, this.onThird, this.shape, composer, k);
        return Unit.INSTANCE;
    }
}
