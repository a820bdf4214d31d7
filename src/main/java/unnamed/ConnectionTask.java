/*
 * Runnable that completes a service connection under a lock on the connection: it sets the
 * connection's a field to false and, unless the client's g1() returns true, logs, installs the
 * service in the client's d field and calls P0, c1 and e1. Kind 0 logs a local connection; any
 * other kind also passes the service to en8.l before installing it, then shuts down and clears the
 * client's executor outside the lock.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ConnectionTask implements Runnable {
	/** The kind of connection */
	public final byte kind;
	public final ttc service;
	public final exc connection;
	
	/**
	 * Constructs a new ConnectionTask with the given connection and service.
	 * @param connection
	 * @param service
	 * @param kind
	 */
	public ConnectionTask(exc connection, ttc service, byte kind) {
		super();
		this.kind = kind;
		this.service = service;
		this.connection = connection;
	}
	
	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				// Locking the connection serializes this update with any other code that
				// synchronizes on the same object.
				synchronized (this.connection) {
					exc connection = this.connection;
					connection.a = false;
					gxc client = connection.c;
					if (!client.g1()) {
						guc log = ((avc) client.a_3).f;
						avc.h(log);
						log.y.a("Connected to service");
						ttc connectedService = this.service;
						client.P0();
						client.d = connectedService;
						client.c1();
						client.e1();
					}
				}
				return;
			}
			default: {
				synchronized (this.connection) {
					exc connection = this.connection;
					connection.a = false;
					gxc client = connection.c;
					if (!client.g1()) {
						guc log = ((avc) client.a_3).f;
						avc.h(log);
						log.x.a("Connected to remote service");
						ttc connectedService = this.service;
						client.P0();
						en8.l(connectedService);
						client.d = connectedService;
						client.c1();
						client.e1();
					}
				}
				gxc client2 = this.connection.c;
				ExecutorService executorService = client2.g;
				// shutdownNow interrupts running tasks, and nulling the field makes a later run
				// skip the shutdown.
				if (executorService != null) {
					executorService.shutdownNow();
					client2.g = null;
				}
				return;
			}
		}
	}
}
