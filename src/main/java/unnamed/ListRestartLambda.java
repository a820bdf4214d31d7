/*
 * Holds the list, modifier and changed flags from the placeholder's last composition; the runtime
 * calls invoke with a composer and an Integer to recompose through that composer.
 */
package unnamed;

import com.calvalio.droid.shared.ui.RiderComposables;

import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;

/** Restart block of RiderComposables.AnnotatedPlaceholder: composes it again with the captured arguments. */
public final class ListRestartLambda implements BinaryInvoker {
    public final ImmutableList source;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public ListRestartLambda(ImmutableList source, Modifier3 modifier, int changed, byte kind) {
        this.source = source;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Bit 0 of the captured flags is set before spreadBits is applied; the Integer argument is
        // unboxed but its value is not passed on.
        RiderComposables.AnnotatedPlaceholder(this.source, this.modifier, (oy1) o, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
