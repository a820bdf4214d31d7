// Stand-in for Paging's PagingDataPresenter under its minified name v: l is its pages-updated flow, which its own
// pages-updated listener (SwitchTask kind 0) feeds one Unit each time the presented pages change.
package androidx.paging;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class v {
    public final MutableSharedFlow<Unit> l = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
}
