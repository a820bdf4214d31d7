/*
 * Restart callback for a list section that draws again with the captured modifier, label, items,
 * callback and change bits. Variant 0 calls ComposeUtils4.showLabeledList, and any other variant
 * calls ComposeHelpers2.ListSection.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SwitchingRestartLambda implements BinaryInvoker {
    public final byte variant;
    public final Action1 callback;
    public final Modifier3 modifier;
    public final String label;
    public final List items;
    /**
     * ORed with 1 before spreadBits on every call, so bit 0 is always set in the value passed on.
     */
    public final int changed;

    public SwitchingRestartLambda(final Modifier3 modifier, final String label, final List items, final Action1 callback, final int n, final byte b) {
        this.variant = b;
        this.modifier = modifier;
        this.label = label;
        this.items = items;
        this.callback = callback;
        this.changed = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only 0 has its own case, so any other byte value takes the default branch to
        // ListSection.
        switch (this.variant) {
            default: {
                final Composer composer = (Composer) o;
                ((Integer)o2).intValue();
                ComposeHelpers2.ListSection(this.modifier, this.label, this.items, this.callback, composer, ComposeUtils2.spreadBits(this.changed | 0x1));
              return Unit.INSTANCE;
            }

            case 0: {
                final Composer composer2 = (Composer) o;
                ((Integer)o2).intValue();
                ComposeUtils4.showLabeledList(this.modifier, this.label, this.items, this.callback, composer2, ComposeUtils2.spreadBits(this.changed | 0x1));
              return Unit.INSTANCE;
            }
        }
    }
}
