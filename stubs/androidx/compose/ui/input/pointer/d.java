// Stand-in for Compose UI's suspending pointer input node under its minified name d, as a pointer
// handler casts its scope to it: k1 is awaitPointerEventScope. Nothing sends pointer events, so it
// waits without end (it suspends and is never resumed), and the block never runs.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public abstract class d implements PointerInputScope {
    public Object k1(Function2 block, Continuation continuation) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
