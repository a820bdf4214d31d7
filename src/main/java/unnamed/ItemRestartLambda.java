/*
 * Restart block that composes a route direction page's headsign again with the item and modifier
 * it captured. invoke reads neither the kind byte nor the second argument.
 */
package unnamed;

import com.calvalio.droid.route_details.RouteDirectionPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.RouteDirectionPageItem;

/** The restart block of a route direction page's headsign (kind 28): it composes the headsign again. */
public final class ItemRestartLambda implements Function2 {
    public final RouteDirectionPageItem item;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public ItemRestartLambda(RouteDirectionPageItem item, Modifier3 modifier, int changed, byte kind) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The captured changed flags are passed with their lowest bit set, as a Compose restart
        // call expects.
        RouteDirectionPagerKt.RouteDirectionPageHeadsign(item, modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
