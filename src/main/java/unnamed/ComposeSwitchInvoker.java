/*
 * Runs one of three actions on the shared owner, chosen by tag: tag 0 calls m1 and returns Unit,
 * tag 1 wraps owner.K0 in a ColorValue2, and any other tag wraps the layout's localToRoot result
 * for 0L.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeSwitchInvoker implements ValueProducer {
    public final androidx.compose.foundation.h owner;
    public final byte tag;

    public ComposeSwitchInvoker(androidx.compose.foundation.h owner, byte tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        androidx.compose.foundation.h owner = this.owner;
        switch (b) {
            case 0:
                owner.m1();
                return Unit.INSTANCE;
            case 1:
                long j3 = owner.K0;
                return new ColorValue2(j3);
            default:
                PositionedLayout layout = (PositionedLayout) ((MutableValue) owner.I0).getValue();
                // When I0 holds no layout, the fixed fallback constant is wrapped instead, so the
                // call never fails on a missing layout.
                long j = layout != null ? layout.localToRoot(0L) : 9205357640488583168L;
                return new ColorValue2(j);
        }
    }
}
