/*
 * Keeps the arguments of one renderScheduleItem call so the composition can run it again with a
 * new composer.
 */
package unnamed;

import sydeto.java.src.NearbyScheduleItemView;

import kotlin.Unit;

/** Restart block of TransitUiUtils2.renderScheduleItem: composes the schedule item again with the captured arguments. */
public final class ScheduleItemRenderRestart implements BinaryInvoker {
    public final NearbyScheduleItemView data;
    public final Modifier3 modifier;
    public final long color;
    public final int changed;

    public ScheduleItemRenderRestart(NearbyScheduleItemView data, Modifier3 modifier, long color, int changed) {
        this.data = data;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Arguments follow renderScheduleItem's order, not the constructor's, and bit 0 of the
        // stored flags is set before they are passed on.
        TransitUiUtils2.renderScheduleItem(RecomposeFlags.updateChangedFlags(this.changed | 1), this.color, (oy1) o, this.modifier, this.data);
        return Unit.INSTANCE;
    }
}
