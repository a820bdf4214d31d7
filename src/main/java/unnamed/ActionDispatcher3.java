/*
 * Turns five callback interfaces into values offered to one shared channel-backed flow, `events`.
 * Most callbacks offer their own argument. `sendDefault` offers a fixed value chosen by `kind`,
 * and `canSend` reports whether the underlying channel accepted the event.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;

public final class ActionDispatcher3 implements MapClickCallback, MarkerClickCallback, MapLoadedCallback, InfoWindowCallback, MarkerDragCallback {
    public final byte kind;
    public final MutableFlow events;

    public ActionDispatcher3(MutableFlow events, byte kind) {
        this.kind = kind;
        this.events = events;
    }

    @Override
    public void sendLatLng(LatLng latLng) {
        // Throws NullPointerException on a null position, so nothing is offered in that case.
        latLng.getClass();
        ((AbstractChannelCoroutine) this.events).offerValue(latLng);
    }

    @Override
    public boolean canSend(Node2 event) {
        // True unless the channel's offer result is a FailedSendResult; the event is offered as
        // part of the check, not merely tested.
        return !(((AbstractChannelCoroutine) events).channel.offerValue(event) instanceof FailedSendResult);
    }

    @Override
    public void sendDefault() {
        // Kind 0 and every unlisted kind offer Unit; only kind 1 offers SuccessResult2.DEFAULT.
        switch (this.kind) {
            case 0:
            default:
                Unit unit = Unit.INSTANCE;
                ((AbstractChannelCoroutine) this.events).offerValue(unit);
                break;
            case 1:
                SuccessResult2 result = SuccessResult2.DEFAULT;
                ((AbstractChannelCoroutine) this.events).offerValue(result);
        }
    }

    @Override
    public void forward(Node2 event) {
        ((AbstractChannelCoroutine) this.events).offerValue(event);
    }

    @Override
    public void sendEvent(Node2 event) {
        ((AbstractChannelCoroutine) this.events).offerValue(event);
    }
}
