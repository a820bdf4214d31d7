/*
 * Adapts one callback into a flow collector, and the kind byte decides how each emitted value is
 * unpacked before the callback runs: kind 0 passes a holder's inner value, kind 1 passes the event
 * as it is, and any other kind passes the number as an Integer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class CollectorAdapter implements FlowCollector {
    public final byte kind;
    public final Action1 callback;

    public CollectorAdapter(Action1 action1, byte b) {
        this.kind = b;
        this.callback = action1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte b = this.kind;
        Action1 action1 = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ValueHolder holder = (ValueHolder) obj;
                if (holder instanceof ValueHolder) {
                    action1.invoke(holder.value);
                } else {
                    ErrorUtil.noWhenBranchMatched();
                    unit = null;
                }
                return unit;
            case 1:
                action1.invoke((CollectedEvent) obj);
                return unit;
            default:
                // intValue narrows the number, so a Long loses its high bits and a Double its
                // fraction.
                action1.invoke(new Integer(((Number) obj).intValue()));
                return unit;
        }
    }
}
