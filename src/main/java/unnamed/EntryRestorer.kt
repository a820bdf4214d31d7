package unnamed

import android.os.Bundle

/** Puts a saved back-stack item back on its stack, after the items restored with it. */
fun interface EntryRestorer {
    fun restore(target: Any?, args: Bundle?, item: BackStackItem, restored: List<Any?>)
}

/** One item of a back stack: the destination it shows. */
class BackStackItem(@JvmField val target: Any?)
