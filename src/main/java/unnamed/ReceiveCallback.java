package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * The cancellation handler of a channel's receive clause in a select (kind 1, made by
 * MultiCaseLambda kind 2): an element received but not delivered is handed to the channel's
 * onUndeliveredElement in the select's context, unless it is the closed-channel marker.
 */
public final class ReceiveCallback implements Action3 {
    public final Object element;
    public final BufferedChannel channel;
    public final SelectInstance select;
    public final byte kind;

    public ReceiveCallback(Object element, BufferedChannel channel, SelectInstance select, byte kind) {
        this.element = element;
        this.channel = channel;
        this.select = select;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        if (this.element != BufferedChannelKt.getCHANNEL_CLOSED()) {
            OnUndeliveredElementKt.callUndeliveredElement(this.channel.onUndeliveredElement, this.element, this.select.getContext());
        }
        return Unit.INSTANCE;
    }
}
