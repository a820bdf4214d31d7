package unnamed;

import android.os.RemoteException;

/**
 * A map object the map screen keeps (MapScreenViewModel's pinBounds and zoomBounds): a holder of
 * the remote delegate that does the work. DispatchRunnable2 kind 1 calls the delegate's zzh and
 * hands a RemoteException on.
 */
public final class MapObjectHandle {
    /** The remote side of the map object, as the callers read it. */
    public interface Delegate {
        void zzh() throws RemoteException;
    }

    public final Delegate delegate;

    public MapObjectHandle(Delegate delegate) {
        this.delegate = delegate;
    }
}
