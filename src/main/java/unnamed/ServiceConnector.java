package unnamed;

import android.os.RemoteException;

/**
 * A call made on a connected Play services client: accept runs it with the client and completes
 * the given TaskCompletionSource with its outcome.
 */
public interface ServiceConnector {
    void accept(Object client, Object completionSource) throws RemoteException;
}
