/*
 * Forwards one lifecycle step to the service, choosing by opcode and always passing the service's
 * current handle. Opcode 2 is the teardown path. It reports the dismissal, cleans up, releases the
 * handle, and sets it to 0, so any later call receives 0 rather than the released handle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.service.ViperModuleProtocolService;

import kotlin.Unit;

public final class ViperModuleCallback implements Function0 {
    public final byte opcode;
    public final ViperModuleProtocolService service;

    public ViperModuleCallback(ViperModuleProtocolService service, byte opcode) {
        this.opcode = opcode;
        this.service = service;
    }

    @Override
    public Object invoke() {
        switch(opcode) {
            case (byte)0:
                this.service.viewWillDismiss(this.service.handle);
                return Unit.INSTANCE;
            case (byte)1:
                this.service.prepareView(this.service.handle);
                return Unit.INSTANCE;
            case (byte)2:
                this.service.viewDidDismiss(this.service.handle);
                this.service.cleanUp(this.service.handle);
                // The release comes after cleanUp, so the cleanup step still works with a live
                // handle.
                BaseAnimationState.release(this.service.handle);
                this.service.handle = 0;
                return Unit.INSTANCE;
            case (byte)3:
                this.service.viewAppeared(this.service.handle);
                return Unit.INSTANCE;
            default:
                // Any opcode other than 0 to 3 is treated as view-disappeared.
                this.service.viewDisappeared(this.service.handle);
                return Unit.INSTANCE;
        }
    }
}
