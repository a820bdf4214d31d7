/*
 * Collects a flow of camera events for an owner, where kind picks the handling. Kind 0 forwards
 * only open and close events whose camera id matches the owner's and ignores other event types;
 * any other kind forwards the idle event for every value it receives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class StateEmitter implements FlowCollector {

    public final byte kind;
    public final androidx.camera.camera2.pipe.compat.h owner;

    public StateEmitter(androidx.camera.camera2.pipe.compat.h owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.camera.camera2.pipe.compat.h owner = this.owner;
        switch (b) {
            case 0:
                CameraStateEvent event = (CameraStateEvent) value;
                if (event instanceof CameraOpenEvent) {
                    // A mismatched camera id is reported through IllegalStateLogger.fail and emit
                    // returns null instead of Unit.
                    if (((CameraOpenEvent) event).cameraId.equals(owner.d.a)) {
                        owner.d(event);
                    } else {
                        IllegalStateLogger.fail("Check failed.");
                        return null;
                    }
                } else if (event instanceof CameraCloseEvent) {
                    if (ObjectUtils.areEqual(((CameraCloseEvent) event).cameraId, owner.d.a)) {
                        owner.d(event);
                    } else {
                        IllegalStateLogger.fail("Check failed.");
                        return null;
                    }
                }
                break;
            default:
                owner.d(CameraIdleEvent.INSTANCE);
                break;
        }
        return unit;
    }
}
