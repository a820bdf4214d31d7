package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

/**
 * Tells the engine, off the main thread, the connection type the activity found at start. Kind 6
 * is the only one the activity builds.
 */
public final class TransitLibInitTask implements Runnable {
    public final TransitLib lib;
    public final int connectionType;
    public final byte kind;

    public TransitLibInitTask(TransitLib lib, int connectionType, byte b) {
        this.lib = lib;
        this.connectionType = connectionType;
        this.kind = b;
    }

    @Override
    public final void run() {
        this.lib.setAppConnectionType(this.connectionType);
    }
}
