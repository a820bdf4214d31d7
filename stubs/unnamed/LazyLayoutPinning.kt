// Stand-in for androidx.compose.foundation.lazy.layout's pinned items and beyond-bounds intervals
// (and the int list and vector they are kept in) under the names the re-homed code in `unnamed`
// uses: plain holders of the items, keys and indices their users set and read. The stand-in keeps
// no item keys, so an item's key finds it at its last known index.
package unnamed

/** An item provider of a lazy layout: a() is its item count. */
fun interface f96 {
    fun a(): Int
}

/** A lazy layout's state: a holds its pinned item list. */
class o96(@JvmField val a: Any?)

/** The beyond-bounds info of a lazy layout: b holds its intervals, an rg7 of r86. */
class ik3(@JvmField val b: Any? = rg7())

/** A beyond-bounds interval: a its first index, b its last. */
class r86(@JvmField val a: Int, @JvmField val b: Int)

/** A mutable vector: a its content, c how many of them are in use. */
class rg7(@JvmField var a: Array<Any?> = arrayOfNulls(16), @JvmField var c: Int = 0)

/** A pinned item: a its key, c its last known index. */
class m96(@JvmField val a: Any?, @JvmField val c: Int)

/** A list of pinned items. */
class e1 : ArrayList<Any?>()

/** The pinned item list of a lazy layout's state: c its items. */
class PinnedItemList(@JvmField val c: e1 = e1())

object zv5 {
    /** The pinned item list kept in a state; a state without one has none pinned. */
    @JvmStatic
    fun u(list: Any?): PinnedItemList = list as? PinnedItemList ?: PinnedItemList()
}

object jz9 {
    /** The index of the item with [key]: with no keys kept, its last known index. */
    @JvmStatic
    fun B(lastKnownIndex: Int, itemProvider: f96, key: Any?): Int = lastKnownIndex
}

/** A mutable list of ints: a its content, b its size; c adds one. */
class ye7(@JvmField var a: IntArray = IntArray(16), @JvmField var b: Int = 0) {
    fun c(element: Int) {
        if (b == a.size) a = a.copyOf(maxOf(16, a.size * 2))
        a[b++] = element
    }
}

object ye5 {
    /** The empty int list. */
    @JvmField
    val a = ye7(IntArray(0))
}
