// Stand-in for androidx.compose.runtime's LaunchedEffectImpl under its minified name b, as lowered
// Java remembers it for its keys: as LaunchedEffect does here (Effects.kt), the task starts on the
// main thread when the effect is made, that is when it is first remembered for its keys.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class b(parentCoroutineContext: CoroutineContext, task: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val job: Job = effectScope.launch { (task as suspend CoroutineScope.() -> Unit)(this) }
}
