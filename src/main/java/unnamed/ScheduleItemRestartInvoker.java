/*
 * Keeps one ScheduleItemCompose call's inputs so the composition can repeat that call. Invoke
 * calls it again with the stored view, modifier, both colors and defaults mask, and with the
 * composer it is handed.
 */
package unnamed;

import kotlin.Unit;

import sydeto.java.src.NearbyScheduleItemView;

/**
 * Restart block of ScheduleDrawHelper.ScheduleItemCompose: composes it again with the inputs and defaults of its last
 * call.
 */
public final class ScheduleItemRestartInvoker implements df4 {
    public final NearbyScheduleItemView view;
    public final UiModifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final int changed;
    public final int defaults;

    public ScheduleItemRestartInvoker(NearbyScheduleItemView view, UiModifier modifier, long primaryColor, long secondaryColor, int changed, int defaults) {
        this.view = view;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored. The stored changed flags get bit 0 set and pass through
        // ChangedFlags.update, while defaults goes on unchanged.
        ScheduleDrawHelper.ScheduleItemCompose(this.view, this.modifier, this.primaryColor, this.secondaryColor, (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
