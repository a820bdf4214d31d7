/*
 * Forwards each event it receives to a channel-backed flow through offerValue. Kind 0 casts the
 * argument to FirstEvent and any other kind casts it to SecondEvent, so a mismatched argument
 * fails with ClassCastException. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardingEventHandler implements pe4 {
    public final byte kind;
    public final MutableFlow handler;

    public ForwardingEventHandler(MutableFlow flow, byte kind) {
        this.kind = kind;
        this.handler = flow;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableFlow handler = this.handler;
        switch (kind) {
            case 0:
                FirstEvent event = (FirstEvent) object;
                ((AbstractChannelCoroutine) handler).offerValue(event);
                return unit;
            default:
                SecondEvent event2 = (SecondEvent) object;
                ((AbstractChannelCoroutine) handler).offerValue(event2);
                return unit;
        }
    }
}
