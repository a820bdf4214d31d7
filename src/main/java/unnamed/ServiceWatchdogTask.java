/*
 * Scheduled task acting on a measurement service client in one of two modes. Mode 0 disconnects
 * from the service after inactivity if it is connected; any other mode only logs a warning that
 * tasks have waited a long time.
 */
package unnamed;

public final class ServiceWatchdogTask extends ScheduledTask {
    public final byte mode;
    public final MeasurementServiceClient service;

    public ServiceWatchdogTask(MeasurementServiceClient service, TaskHost appPackage, byte mode) {
        super(appPackage);
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        MeasurementServiceClient service = this.service;
        switch (mode) {
            case 0:
                service.checkThread();
                if (service.isConnected()) {
                    MeasurementLogger log = ((MeasurementHost) service.host).logger;
                    // The host's logger is checked for initialization before each use, in both
                    // branches.
                    MeasurementHost.checkInitialized(log);
                    log.verbose.log("Inactivity, disconnecting from the service");
                    // Nothing happens when already disconnected; the task simply ends.
                    service.disconnect();
                    return;
                }
                return;
            default:
                MeasurementLogger log = ((MeasurementHost) service.host).logger;
                MeasurementHost.checkInitialized(log);
                log.warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
