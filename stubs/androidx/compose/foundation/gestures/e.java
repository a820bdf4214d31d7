// Stand-in for androidx.compose.foundation.gestures' awaitEachGesture under its obfuscated name e.j:
// it would run the block for each gesture of the pointer input scope. Nothing sends pointer events,
// so it waits without end (it suspends and is never resumed).
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class e {
    private e() {
    }

    public static Object j(PointerInputScope scope, Function2 block, Continuation continuation) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
