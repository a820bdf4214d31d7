/*
 * Runnable that does one of three things chosen by the kind byte. Kinds 0 and 1 offer a value to
 * the producer-scope channel held as the target: SuccessResult2.INSTANCE for kind 0 and Unit for
 * kind 1. Any other kind treats the target as a FriendsHubMapScreen and reports a map move.
 */
package unnamed;

import kotlin.Unit;

public final class FlowEmitter2 implements Runnable {
    public final byte kind;
    public final Object target;

    public FlowEmitter2(Object object, byte b) {
        this.kind = b;
        this.target = object;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;

        Unit unit;
        switch (b) {
            case 0:
                kotlinx.coroutines.channels.ProducerScope mutableFlow = (kotlinx.coroutines.channels.ProducerScope) obj;

                SuccessResult2 successResult2 = SuccessResult2.INSTANCE;

                ((AbstractChannelCoroutine) mutableFlow).offerValue(successResult2);
                return;
            case 1:
                kotlinx.coroutines.channels.ProducerScope mutableFlow2 = (kotlinx.coroutines.channels.ProducerScope) obj;

                unit = Unit.INSTANCE;
                ((AbstractChannelCoroutine) mutableFlow2).offerValue(unit);
                return;
            default:
                FriendsHubMapScreen locationMapScreen = (FriendsHubMapScreen) obj;

                // The initialized flag is cleared before reporting, so a second run does nothing
                // until something sets the flag true again.
                if (locationMapScreen.getInitialized()) {
                    locationMapScreen.setInitialized(false);
                    locationMapScreen.reportMapMoved();
                }

                return;
        }
    }
}
