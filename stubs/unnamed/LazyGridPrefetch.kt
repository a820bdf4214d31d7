// Stand-in for Compose foundation's lazy grid prefetch under the names TaggedHolder's line prefetch
// uses: a laid-out grid's items of a line with their constraints (prefetchInfoRetriever), the grid
// state's prefetch state o (LazyLayoutPrefetchState) and the callback told as each item is
// premeasured. Nothing is laid out, so no line has items and nothing is scheduled.
package unnamed

import kotlin.jvm.internal.Ref

/** Constraints in their packed Long form, as a prefetch request carries them. */
class PackedConstraints(@JvmField val packed: Long)

/** The items of a line (their index and constraints); a stand-in layout has none. */
val GridLayoutSnapshot.lineItems: (Int) -> List<Pair<Int, PackedConstraints>>
    get() = { emptyList() }

/** A scheduled prefetch, which can be cancelled. */
class PrefetchHandle {
    fun cancel() {}
}

class PrefetchState {
    /** Schedules composing and measuring item index in constraints; onPremeasured is told when done. */
    fun a(index: Int, constraints: Long, highPriority: Boolean, onPremeasured: Any?): PrefetchHandle = PrefetchHandle()
}

val androidx.compose.foundation.lazy.grid.b.o: PrefetchState get() = PrefetchState()

/** Told as each item of a line is premeasured; counter counts them from 1. */
class PrefetchRequestCallback(
    @JvmField val scope: Any?,
    @JvmField val counter: Ref.IntRef,
    @JvmField val items: List<*>,
    @JvmField val lineIndex: Int,
    @JvmField val layout: GridLayoutSnapshot,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        counter.element++
    }
}

/** A part of a flow a channel is read into. */
interface FlowPart
