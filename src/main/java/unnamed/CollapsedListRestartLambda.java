/*
 * Captures one TypefaceCreator.CollapsedTransitListContent call so the runtime can run it again.
 * Invoke receives the composer as its first argument and replays the stored item, callbacks,
 * colour and modifier with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sydeto.java.src.TripDetailsCollapsedTransitListItem;

/** Restart block of TypefaceCreator.CollapsedTransitListContent: composes it again with the captured arguments. */
public final class CollapsedListRestartLambda implements BinaryInvoker {
    public final TripDetailsCollapsedTransitListItem item;
    public final Action1 onToggle;
    /**
     * A colour packed into a long.
     */
    public final long color;
    public final Function0 onClick;
    public final Action1 onStopClick;
    public final Modifier3 modifier;
    public final int changed;

    public CollapsedListRestartLambda(TripDetailsCollapsedTransitListItem item, Action1 onToggle, long color, Function0 onClick, Action1 onStopClick, Modifier3 modifier, int changed) {
        this.item = item;
        this.onToggle = onToggle;
        this.color = color;
        this.onClick = onClick;
        this.onStopClick = onStopClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The second argument is only unboxed and is otherwise unused. The stored changed, with
        // its low bit set, goes through ComposeUtils2.spreadBits before the call.
        TypefaceCreator.CollapsedTransitListContent(this.item, this.onToggle, this.color, this.onClick, this.onStopClick, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
