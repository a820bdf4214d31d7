/*
 * Holds the arguments of one button call and, when invoked with a composer, passes them all to the
 * same material3 function again with that composer and new change flags. The second invoke
 * argument is ignored, and Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ButtonContentInvoker implements BinaryInvoker {
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final boolean active;
    public final boolean required;
    public final String label;
    public final ButtonColors style;
    public final int flags;

    public ButtonContentInvoker(String title, boolean enabled, Function0 onClick, boolean selected, boolean active, boolean required, String label, ButtonColors style, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.active = active;
        this.required = required;
        this.label = label;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first invoke argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) p1;
        // Bit 0 is forced on before spreadBits derives the flags passed on. For example, stored
        // flags 6 become 7 before spreading.
        int changedFlags = ComposeUtils2.spreadBits(this.flags | 1);
        androidx.compose.material3.k.e(this.title, this.enabled, this.onClick, this.selected, this.active, this.required, this.label, this.style, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
