// Stand-in for a retained-state library's holder (RetainedHolder), its registry (RetainedRegistry),
// its composition local (RetainedLocals) and the disposable effect that retains a holder while it is
// composed (DisposeLambda), under the names AppUtils.ProvideRetainedState gives them. A holder is
// retained once per composition that uses it and passes each retain on to its parent.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The owner of retained values, such as a navigation back stack entry. */
open class RetainedRegistry

class RetainedHolder(val key: Any?, val registry: RetainedRegistry?) {
    @JvmField
    var index: Int = 0

    @JvmField
    val parentState: MutableState<RetainedHolder?> = mutableStateOf<RetainedHolder?>(null)

    @JvmField
    var parent: RetainedHolder? = null

    @JvmField
    var refCount: Int = 0

    fun retain() {
        if (refCount++ == 0) {
            val current = (parentState as MutableValue<RetainedHolder?>).value
            current?.retain()
            parent = current
        }
    }

    fun release() {
        if (refCount > 0 && --refCount == 0) {
            parent?.release()
            parent = null
        }
    }
}

object RetainedLocals {
    @JvmField
    val LOCAL_HOLDER: ProvidableCompositionLocal<RetainedHolder?> = staticCompositionLocalOf { null }
}

/** The effect of ProvideRetainedState: retains the holder and releases it on disposal. */
class DisposeLambda(private val holder: RetainedHolder, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        holder.retain()
        return (scope as DisposableScope).onDispose { holder.release() }
    }
}
