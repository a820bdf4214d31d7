/*
 * Adapts Play services module callbacks to a Task. callbackType chooses which callback completes
 * completionSource: type 0 handles availability results and type 1 handles install results. Any
 * other pairing of type and callback defers to the base class.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCallback extends ModuleInstallCallbackBase {
    /**
     * Fixed at construction, so one instance ever completes its task from only one kind of result.
     */
    public final byte callbackType;
    /**
     * Completed here only by the callback that matches callbackType.
     */
    public final TaskCompletionSource completionSource;

    public ModuleInstallCallback(ListenerRef listenerRef, TaskCompletionSource taskCompletionSource, byte callbackType) {
        super();
        this.callbackType = callbackType;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (this.callbackType) {
            case 0:
                // The helper settles the task from the status and response together.
                SideSheetHelper.trySetResultOrException(status, moduleAvailabilityResponse, this.completionSource);
                break;
            default:
                super.onAvailabilityResult(status, moduleAvailabilityResponse);
                break;
        }
    }

    @Override
    public void onInstallResult(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (this.callbackType) {
            case 1:
                SideSheetHelper.trySetResultOrException(status, moduleInstallResponse, this.completionSource);
                break;
            default:
                super.onInstallResult(status, moduleInstallResponse);
                break;
        }
    }

}
