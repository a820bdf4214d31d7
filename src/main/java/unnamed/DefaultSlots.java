package unnamed;

import kotlin.Unit;

/** Default values of composable slot parameters. */
public final class DefaultSlots {
    /** The empty slot {}: composes nothing. */
    public static final ComposableSlot EMPTY_SLOT = (composer, changed) -> Unit.INSTANCE;

    private DefaultSlots() {
    }
}
