// Stand-in for androidx.compose.runtime.Recomposer under its obfuscated name `h`: B is the set of
// running recomposers (the companion's _runningRecomposers state flow) as an atomically replaced
// value; k is its compareAndSet. e is the effect job, s the waiting work loop's continuation and t whether work waits.
package androidx.compose.runtime

import java.util.concurrent.atomic.AtomicReference

open class h {
    class RunningSet {
        private val ref = AtomicReference<Any>(unnamed.OrderedPersistentSet.EMPTY)

        val value: Any get() = ref.get()

        fun k(expect: Any, update: Any): Boolean = ref.compareAndSet(expect, update)
    }

    companion object {
        @JvmField val B = RunningSet()
    }

    /** The state lock, the cause it was closed with, and its state as a flow. */
    @JvmField val d = Any()

    @JvmField var f_2: Throwable? = null

    @JvmField val w = kotlinx.coroutines.flow.MutableStateFlow(Recomposer.State.Inactive)

    /** The effect job, whether work is waiting (t) and the continuation of the waiting work loop (s). */
    @JvmField var e: kotlinx.coroutines.Job? = null

    @JvmField var t = false

    @JvmField var s: unnamed.PendingContinuation? = null
}
