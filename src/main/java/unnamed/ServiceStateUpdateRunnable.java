package unnamed;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

/**
 * Tells the engine, off the main thread, that a sharing system's service state changed. Kind 11 is
 * the only one TransitLib builds.
 */
public final class ServiceStateUpdateRunnable implements Runnable {
    public final SharingSystemIdentifier identifier;
    public final byte kind;

    public ServiceStateUpdateRunnable(SharingSystemIdentifier identifier, byte b) {
        this.identifier = identifier;
        this.kind = b;
    }

    @Override
    public final void run() {
        TransitLib.onServiceStateUpdated(this.identifier);
    }
}
