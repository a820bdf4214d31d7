/*
 * Keeps the arguments of one CheckboxRow call so the composer can compose the row again; the
 * stored values are passed back as they were.
 */
package unnamed;

import com.calvalio.droid.shared.compose.component.CheckboxRowComposables;
import sydeto.java.src.CheckboxRowItemComponent;

import kotlin.Unit;

/** Restart block of CheckboxRowComposables.CheckboxRow: composes it again with the captured arguments. */
public final class ComponentRowRenderer implements BinaryInvoker {
    public final CheckboxRowItemComponent component;
    public final pe4 onMessage;
    public final boolean isExpanded;
    public final boolean enabled;
    public final Modifier3 modifier;
    /**
     * Changed flags of the original call, reused on restart.
     */
    public final int changed;
    public final byte kind;

    public ComponentRowRenderer(CheckboxRowItemComponent component, pe4 onMessage, boolean isExpanded, boolean enabled, Modifier3 modifier, int changed, byte kind) {
        this.component = component;
        this.onMessage = onMessage;
        this.isExpanded = isExpanded;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The force bit (1) is set on the stored flags before ComposeUtils2.spreadBits, so the row
        // runs instead of skipping; the changed value invoke receives is unboxed but unused.
        CheckboxRowComposables.CheckboxRow(this.component, this.onMessage, this.isExpanded, this.enabled, this.modifier, (oy1) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
