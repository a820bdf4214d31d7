// Stand-in for Compose foundation's lazy layout key-index map under its obfuscated name h: the items
// of the range around the visible ones.
package androidx.compose.foundation.lazy.layout

import unnamed.IndexRange
import unnamed.ItemList

open class h(@JvmField val range: IndexRange, @JvmField val items: ItemList)
