// Stand-in for Google Play services' module install callbacks stub (the recovered code names it
// InstallStatusCallback): the binder the install service answers on, keeping the client it answers for and the task
// source of the request. There is no Play services process here, so no answer comes.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallStatusCallback extends com.google.android.gms.internal.base.zab {
    public final InstallRequestHandler client;
    public final TaskCompletionSource source;

    public InstallStatusCallback(InstallRequestHandler client, TaskCompletionSource source) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        this.client = client;
        this.source = source;
    }
}
