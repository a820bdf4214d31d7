// Stand-in for Compose foundation's lazy layout measure results (list, grid and staggered grid),
// the snapshot state that holds them and the remeasurement hook, under the names the scroll
// lambdas of LambdaSwitch use. Nothing is laid out, so a result is never shifted by a scroll.
package unnamed

/** A state holding the last measure result. */
interface SnapshotState {
    fun getValue(): Any?
}

/** Asks the lazy layout for a new measure pass. */
interface RemeasureNode {
    fun l()
}

open class ListLayoutSnapshot {
    /** The result moved by delta pixels without a new measure pass, or null when that is not possible. */
    fun shiftedBy(delta: Int, updateAnimations: Boolean): ListLayoutSnapshot? = null
}

open class GridLayoutSnapshot {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): GridLayoutSnapshot? = null
}

open class StaggeredLayoutSnapshot {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): StaggeredLayoutSnapshot? = null
}

/** g: the list's viewport size, width in the upper 32 bits; nothing is laid out, so it is 0 (also before the first measure). */
fun ListLayoutSnapshot?.g(): Long = 0L
