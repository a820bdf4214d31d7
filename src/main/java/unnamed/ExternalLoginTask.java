/*
 * Holds two untyped values and a boolean, and each interface method casts them differently. apply
 * needs two Strings, execute needs an ExternalAccountLoginUseCase and a String, and then needs a
 * Context and an Intent. Only the method that matches the stored types can be called. The others
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.login.ExternalAccountLoginUseCase;

public final class ExternalLoginTask implements UseCase, Continuation, SingleArgFunction {
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;

    public ExternalLoginTask(Object primary, Object secondary, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        String secondary = (String) this.secondary;
        String primary = (String) this.primary;
        return BelsavikTicketService.singleOnScheduler(new ExternalLoginAction((AccountUseCases) obj, secondary, primary, this.enabled));
    }

    @Override // com.belsavik.justride.sdk.jobs.UseCase
    public final JobResult execute() {
        // Runs the login synchronously on the calling thread and returns its JobResult directly.
        return AccountUseCases.runExternalTokenLogin((ExternalAccountLoginUseCase) this.primary, (String) this.secondary, this.enabled);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Continuation for a Play services Task; it forwards the Context, Intent, flag and
        // finished task to FcmBroadcastProcessor.
        return FcmBroadcastProcessor.a((Context) this.primary, (Intent) this.secondary, this.enabled, task);
    }

    /**
     * Takes its parameters in the reverse order of the fields, secondary first. This suits apply,
     * which needs both values to be Strings.
     */
    public ExternalLoginTask(String secondary, String primary, boolean enabled) {
        this.secondary = secondary;
        this.primary = primary;
        this.enabled = enabled;
    }
}
