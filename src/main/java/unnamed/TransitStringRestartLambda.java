/*
 * Recomposes one of two TypefaceCreator composables, each taking an item and a modifier, with the
 * captured arguments when Compose restarts its scope.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartString;

import kotlin.Unit;

import sydeto.java.src.TripDetailsCollapsedTransitListItem;

/**
 * Restart block of TypefaceCreator's two-argument composables: composes them again with the
 * captured arguments. kind 20 is DisplayTransitString, kind 21 TransitStopsList.
 */
public final class TransitStringRestartLambda implements BinaryInvoker {
    /**
     * Held untyped: a SmartString for kind 20, a collapsed transit list item otherwise.
     */
    public final Object item;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public TransitStringRestartLambda(Object item, Modifier3 modifier, int changed, byte kind) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Both branches set the low bit of the captured changed bits.
        if (this.kind == 20) {
            TypefaceCreator.DisplayTransitString((SmartString) this.item, this.modifier, composer, ComposeUtils2.spreadBits(this.changed | 1));
        } else {
            // Every kind other than 20 comes here and casts the item to a collapsed transit list
            // item.
            TypefaceCreator.TransitStopsList((TripDetailsCollapsedTransitListItem) this.item, this.modifier, composer, ComposeUtils2.spreadBits(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
