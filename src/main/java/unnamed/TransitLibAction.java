package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

/**
 * Engine work the activity runs off the main thread: kind 0 trims the engine's memory, kind 1
 * saves its data when the window loses focus.
 */
public final class TransitLibAction implements Runnable {
    public final TransitLib lib;
    public final byte kind;

    public TransitLibAction(TransitLib lib, byte b) {
        this.lib = lib;
        this.kind = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.lib.onTrimMemory();
                return;
            default:
                this.lib.forceSaveDataNative();
                return;
        }
    }
}
