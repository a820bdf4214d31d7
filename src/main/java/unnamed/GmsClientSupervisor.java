/*
 * Keeps one process-wide ConnectionManager, built lazily from the application context and main
 * looper, and handles unbinding of service connections grouped by service configuration. The
 * bookkeeping lives in the manager's connectionStatus map and is guarded by locking that map. When
 * the last connection for a configuration is removed, a message carrying the configuration is
 * posted to the manager's handler after unbindDelayMs. unbindService casts this to
 * ConnectionManager, so it works only on that subclass.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executor;

public abstract class GmsClientSupervisor {
    public static final Object lock = new Object();
    public static HandlerThread handlerThread;
    public static ConnectionManager instance;

    public static ConnectionManager getInstance(Context context) {
        ConnectionManager instance2;
        // The static lock makes the null check and the creation one atomic step, so concurrent
        // callers all receive the same instance.
        synchronized (lock) {
            instance2 = instance;
            if (instance2 == null) {
                instance2 = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
                instance = instance2;
            }
        }
        return instance2;
    }

    public abstract ConnectionResult bindService(NamedFlagPair serviceConfig, ClientSettings connection, String str, Executor executor);

    public final void unbindService(String str, String str2, ServiceConnection serviceConnection, boolean z) {
        // The lookup key is rebuilt from the two strings and the flag, so it must equal the key
        // under which the connection was registered.
        NamedFlagPair serviceConfig = new NamedFlagPair(str, str2, z);
        ConnectionManager connectionManager = (ConnectionManager) this;
        Preconditions.m(serviceConnection, "ServiceConnection must not be null");
        synchronized (connectionManager.connectionStatus) {
            ConnectionStatus status = (ConnectionStatus) connectionManager.connectionStatus.get(serviceConfig);
            // Unbinding an unknown configuration, or a connection not registered under it, throws
            // IllegalStateException instead of being ignored.
            if (status == null) {
                String valueOf = String.valueOf(serviceConfig);
                StringBuilder sb = new StringBuilder(valueOf.length() + 50);
                sb.append("Nonexistent connection status for service config: ");
                sb.append(valueOf);
                throw new IllegalStateException(sb.toString());
            } else if (!status.serviceConnections.containsKey(serviceConnection)) {
                String valueOf2 = String.valueOf(serviceConfig);
                StringBuilder sb2 = new StringBuilder(valueOf2.length() + 76);
                sb2.append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=");
                sb2.append(valueOf2);
                throw new IllegalStateException(sb2.toString());
            } else {
                status.serviceConnections.remove(serviceConnection);
                // Only the removal of the last connection posts the delayed message; while other
                // connections remain registered, nothing more happens.
                if (status.serviceConnections.isEmpty()) {
                    Message obtainMessage = connectionManager.handler.obtainMessage(0, serviceConfig);
                    connectionManager.handler.sendMessageDelayed(obtainMessage, connectionManager.unbindDelayMs);
                }
            }
        }
    }
}
