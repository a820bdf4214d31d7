/*
 * Handles the outcome of binding to a remote service for a ServiceClient. On success it checks
 * that the binder reports the descriptor the client expects and builds the service interface. If
 * the client's state can then be moved to 4 from 2 or from 3, it clears the pending result and
 * notifies the connection callbacks. On failure, the optional failed listener is told first and
 * then the client itself.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectedTask extends ConnectionTask {

    public final ServiceClient client;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceClient serviceClient, int i10, IBinder iBinder, Bundle bundle) {
        super(serviceClient, i10, bundle);
        this.client = serviceClient;
        this.binder = iBinder;
    }

    @Override
    public final boolean handleConnected() {
        IBinder binder = this.binder;
        String interfaceDescriptor;
        try {
            Checks.notNull(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            // A binder that cannot report its descriptor counts as a failed connection rather than
            // throwing.
            return false;
        }
        ServiceClient serviceClient = this.client;
        if (!serviceClient.getServiceDescriptor().equals(interfaceDescriptor)) {
            int length = String.valueOf(serviceClient.getServiceDescriptor()).length();
            int length1 = String.valueOf(interfaceDescriptor).length();
            // sized for a mismatch message that is never written
            new StringBuilder(length + 34 + length1);
            return false;
        }
        IInterface service = serviceClient.createServiceInterface(binder);
        // replaceState(2, 4, ...) is tried first, and 3 to 4 only if it returns false; when
        // neither succeeds, or no interface could be built, nothing is notified and false is
        // returned.
        if (service != null && (serviceClient.replaceState(2, 4, service) || serviceClient.replaceState(3, 4, service))) {
            serviceClient.setPendingResult(null);
            ConnectionCallback callback = serviceClient.getConnectionCallbacks();
            Bundle connectionHint = serviceClient.getConnectionHint();
            if (callback != null) {
                serviceClient.getConnectionCallbacks().onConnected(connectionHint);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleConnectionFailed(ConnectionResult connectionResult) {
        ServiceClient serviceClient = this.client;
        if (serviceClient.getConnectionFailedListener() != null) {
            serviceClient.getConnectionFailedListener().onConnectionFailed(connectionResult);
        }
        // Runs whether or not a listener is registered.
        serviceClient.onConnectionFailed(connectionResult);
    }
}
