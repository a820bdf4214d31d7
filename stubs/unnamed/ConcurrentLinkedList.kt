// Stand-in for kotlinx.coroutines' internal concurrent linked list (ConcurrentLinkedListNode and
// Segment, internal to that library), under the names AppUtils.findSegment gives them: a node's
// next link, which findSegment reads and swaps through Unsafe, and a segment's id and removal.
// au9 (ComposeInternals.kt) is the segment under its obfuscated name and hsb.e the closed marker.
package unnamed

import sun.misc.Unsafe

object UnsafeAccess {
    @JvmField
    val UNSAFE: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as Unsafe
    }
}

open class LinkedNode : au9() {
    @Volatile
    @JvmField
    var next: Any? = null

    companion object {
        @JvmField
        val NEXT_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(LinkedNode::class.java.getDeclaredField("next"))
    }
}

abstract class ListSegment(@JvmField val id: Long, @JvmField var prev: ListSegment?) : LinkedNode() {
    abstract fun isRemoved(): Boolean

    /** Unlinks this segment: its predecessor then links to its successor. */
    fun remove() {
        val successor = next
        prev?.next = successor
        if (successor is ListSegment) successor.prev = prev
    }
}
