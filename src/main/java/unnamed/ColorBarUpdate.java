package unnamed;

import kotlin.Unit;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;

/**
 * Restart block of RouteDetailsComposablesKt.ColorBar: draws the colour bar again with the colour
 * of its last call.
 */
public final class ColorBarUpdate implements df4 {
    public final long color;
    public final int changed;

    public ColorBarUpdate(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RouteDetailsComposablesKt.ColorBar(this.color, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
