/*
 * Binder task with two modes on a ServiceConnectionManager. Mode 0 unlinks the death recipient and
 * marks the manager unbound; any other mode releases one pending call and unbinds only when no
 * calls remain.
 */
package unnamed;

public final class UnbindServiceTask extends BinderTask {
	public final byte mode;
	public final Object owner;
	
	public UnbindServiceTask(Object owner, byte mode) {
		this.mode = mode;
		this.owner = owner;
	}
	
	@Override
	public final void execute() {
		byte taskMode = mode;
		Object target = owner;
		switch (taskMode) {
			case 0 -> {
				// In mode 0 the owner is a DeathRecipientCallback whose manager is used; other
				// modes treat the owner itself as the manager.
				ServiceConnectionManager holder = (ServiceConnectionManager) ((DeathRecipientCallback) target).manager;
				holder.logger.log("unlinkToDeath");
				holder.service.asBinder().unlinkToDeath(holder.deathRecipient, 0);
				holder.service = null;
				holder.bound = false;
			}
			default -> {
				Object lock = ((ServiceConnectionManager) target).lock;
				synchronized (lock) {
					// A count of 0 skips the decrement and unbinds. For example, a count of 2
					// drops to 1 and the connection stays open, while 1 drops to 0 and unbinds.
					if (((ServiceConnectionManager) target).pendingCalls.get() > 0 && ((ServiceConnectionManager) target).pendingCalls.decrementAndGet() > 0) {
						((ServiceConnectionManager) target).logger.log("Leaving the connection open for other ongoing calls.");
					} else {
						ServiceConnectionManager connection = (ServiceConnectionManager) target;
						// Unbinding and clearing the fields happen under the lock, so the
						// pending-call check and the teardown are not interleaved with other
						// holders of the same lock.
						if (connection.service != null) {
							connection.logger.log("Unbind from service.");
							ServiceConnectionManager connection1 = (ServiceConnectionManager) target;
							connection1.context.unbindService(connection1.serviceConnection);
							connection = (ServiceConnectionManager) target;
							connection.bound = false;
							connection.service = null;
							connection.serviceConnection = null;
						}
						// onUnbound runs whenever the count reaches zero, even if no service was
						// bound.
						connection.onUnbound();
					}
				}
			}
		}
	}
}
