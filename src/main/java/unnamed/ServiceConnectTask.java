package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Under the client's lock, records its completion source as pending, attaches a completion
 * listener, increments the connection count and runs the wrapped request through
 * ServiceConnectionManager.runTask.
 */
public final class ServiceConnectTask extends RemoteTask {
    public final ServiceConnectionManager client;
    public final TaskCompletionSource completionSource;
    public final RemoteTask request;

    public ServiceConnectTask(ServiceConnectionManager client, TaskCompletionSource source, TaskCompletionSource completionSource, RemoteTask request) {
        // The first source goes to the superclass; only completionSource is added to the pending
        // list.
        super(source);
        this.client = client;
        this.completionSource = completionSource;
        this.request = request;
    }

    @Override
    public final void connect() {
        synchronized (this.client.lock) {
            ServiceConnectionManager client = this.client;
            TaskCompletionSource completionSource = this.completionSource;
            client.pendingTasks.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new AnimationCompat(client, completionSource, false, (byte) 28));
            // getAndIncrement returns the earlier count, so any positive value only adds a log
            // line. runTask is called in every case.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceConnectionManager.runTask(this.client, this.request);
        }
    }
}
