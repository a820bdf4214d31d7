// Stand-in for androidx.compose.foundation.lazy's LazyListScope (and the lazy layout's measure
// state) under the names the re-homed code in `unnamed` uses: the builder keeps the items added to
// it, in order, with their keys, content types and content. Nothing is laid out here.
package unnamed

import androidx.compose.foundation.gestures.Orientation

open class LazyListBuilder {
    /** count items made by content; key and contentType map an index to the item's key and type. */
    class Entry(@JvmField val count: Int, @JvmField val key: Any?, @JvmField val contentType: Any?, @JvmField val content: Any?)

    @JvmField
    val entries: MutableList<Entry> = ArrayList()

    /** The number of items added so far. */
    val itemCount: Int get() = entries.sumOf { it.count }

    fun items(count: Int, key: Any?, contentType: Any?, content: Any?) {
        entries.add(Entry(count, key, contentType, content))
    }

    companion object {
        /** LazyListScope.item with its defaults mask: one item with an optional key. */
        @JvmStatic
        fun item(builder: LazyListBuilder, key: Any?, content: Any?, defaults: Int) {
            builder.items(1, key, null, content)
        }

        /** LazyListScope.items(count) with no keys or content types. */
        @JvmStatic
        fun itemsOf(builder: LazyListBuilder, count: Int, content: Any?) {
            builder.items(count, null, null, content)
        }
    }
}

/** The lazy layout's measure state: the direction items are laid out in. */
open class ListLayoutState(@JvmField val orientation: Orientation)
