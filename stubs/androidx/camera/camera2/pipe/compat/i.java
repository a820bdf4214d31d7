// Stand-in for the Intercom launcher's visibility state, repackaged under the minified name i: f_2 the show and
// hide events it passes on, p the signal that resets the launcher.
package androidx.camera.camera2.pipe.compat;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class i {
    public final MutableSharedFlow<Object> f_2 = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Object> p = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
