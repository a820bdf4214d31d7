// Stand-in for Paging's CachedPageEventFlow under its minified name d: b is the shared flow its collected page events go to.
package androidx.paging;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class d {
    /** Page events for the downstream collectors; a final null marks the end, so its buffer is unlimited. */
    public final MutableSharedFlow b = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
}
