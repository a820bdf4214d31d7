// Stand-in for androidx.navigation's back-stack restoring under the names the re-homed lambdas in `unnamed` give
// it: a saved back-stack entry (BackStackItem, NavBackStackEntryState) with its destination, and what restores
// entries onto a navigator (EntryRestorer): each restored entry comes with the entries saved before it.
package unnamed

import android.os.Bundle

class BackStackItem(@JvmField val target: Any?)

open class EntryRestorer {
    @JvmField
    val restored = ArrayList<BackStackItem>()

    open fun restore(target: Any?, args: Bundle, item: BackStackItem, entries: List<Any?>) {
        for (entry in entries) {
            if (entry is BackStackItem) {
                restored.add(entry)
            }
        }
    }
}
