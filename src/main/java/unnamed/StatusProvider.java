/*
 * Binder interface returning a status code and a result holder, remotely.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusProvider extends IInterface {

	int getStatusCode() throws RemoteException;

	ResultBinder getDataHolder() throws RemoteException;
}
