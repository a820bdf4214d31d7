/*
 * Compose lambda that calls StopListItemRow with the arguments captured at construction. It passes
 * the captured flags with bit 0 set through updateChangedFlags.
 */
package unnamed;

import sydeto.java.src.StopListItem;

import kotlin.Unit;

public final class StopListPanel implements BinaryInvoker {
    public final StopListItem stopItem;
    public final float alpha;
    public final boolean visible;
    public final boolean selected;
    public final Modifier3 colors;
    public final int flags;

    public StopListPanel(
            StopListItem stopItem,
            float alpha,
            boolean visible,
            boolean selected,
            Modifier3 colors,
            int flags) {
        this.stopItem = stopItem;
        this.alpha = alpha;
        this.visible = visible;
        this.selected = selected;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be an Integer but is only checked, never read; the changed
        // flags come from the captured field.
        TransitComposables.StopListItemRow(
                this.stopItem,
                this.alpha,
                this.visible,
                this.selected,
                this.colors,
                (Composer) obj,
                ComposeUtils2.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
