/*
 * Runs one remote API call whose result or failure is delivered through a TaskCompletionSource.
 * runTask calls the remote function with the client and that source, and each failure is set on
 * the same source; Status failures are first turned into exceptions by the ErrorMapper.
 * getFeatures, getMinVersion and isAvailable read the call's requirements from the
 * FeatureRequirements it was built with. onResult records the source and a success flag in a map
 * owned by its argument, then attaches a completion listener to the source's task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class FeatureTaskOperation extends FeatureCheckApi {
    public final TaskCompletionSource completionSource;
    public final FeatureRequirements method;
    public final ErrorMapper errorMapper;

    public FeatureTaskOperation(int flags, FeatureRequirements method, TaskCompletionSource completionSource, ErrorMapper errorMapper) {
        super(flags);
        this.completionSource = completionSource;
        this.method = method;
        this.errorMapper = errorMapper;
        // Flags 2 combined with auto-resolving methods is rejected here, and the throw that
        // follows ends the branch so construction cannot go on past it.
        if (flags == 2 && method.autoResolveMissingFeatures) {
            ThrowHelper.throwIllegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        // trySetException leaves an already completed task unchanged, so a late failure cannot
        // overwrite an earlier result.
        this.completionSource.trySetException(this.errorMapper.getException(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void onResult(AnimationCompat listTransitionHandler, boolean wasSuccess) {
        ((Map) listTransitionHandler.taskResults).put(this.completionSource, wasSuccess);
        this.completionSource.getTask().addOnCompleteListener(new CallbackHandler(listTransitionHandler, this.completionSource));
    }

    @Override
    public final void runTask(TaskRequest requestParams) {
        // The cast sits inside the try, so a method that is not a BuiltApiCall ends as a
        // ClassCastException set on the task by the RuntimeException branch.
        try {
            ((BuiltApiCall) this.method).builder.remoteCall.accept(requestParams.client, this.completionSource);
        } catch (DeadObjectException e) {
            throw FeatureTaskOperation.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException e2) {
            failWithStatus(StatusHelper.toStatus(e2));
        } catch (RuntimeException e3) {
            this.completionSource.trySetException(e3);
        }
    }

    @Override
    public final Feature[] getFeatures(TaskRequest requestParams) {
        return this.method.features;
    }

    @Override
    public final boolean isAvailable(TaskRequest requestParams) {
        return this.method.autoResolveMissingFeatures;
    }

    @Override
    public final int getMinVersion(TaskRequest requestParams) {
        return this.method.minVersion;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
