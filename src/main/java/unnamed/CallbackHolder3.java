/*
 * Groups a lifecycle, a composable content function, a work scope and options with two mutable Job
 * slots, activeJob and pendingJob, that callers set and replace after construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CallbackHolder3 {
    public final androidx.lifecycle.a lifecycle;
    public final ComposeFunction2 content;
    public final WorkScope scope;
    public final DispatchingSupplier options;
    public Job activeJob;
    public Job pendingJob;

    public CallbackHolder3(androidx.lifecycle.a lifecycle, ComposeFunction2 content, WorkScope scope, DispatchingSupplier options) {
        this.lifecycle = lifecycle;
        this.content = content;
        this.scope = scope;
        this.options = options;
    }
}
