// Stands in for Google Analytics for Firebase's delayed measurement task, as the trigger URI registration schedules
// its retry with it. There is no measurement service to retry against here, so a scheduled retry runs nothing.
package unnamed;

public final class RetryTask {
    public final Object client;
    public final Object host;

    public RetryTask(Object client, Object host, byte kind, boolean flag) {
        this.client = client;
        this.host = host;
    }

    /** Schedules the retry after the given delay: nothing runs, as there is no service. */
    public void schedule(long delayMillis) {
    }
}
