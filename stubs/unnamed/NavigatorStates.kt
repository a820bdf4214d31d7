// Stand-in for androidx.navigation's NavigatorState and NavBackStackEntry under the names the
// re-homed code in `unnamed` uses (BackStackState, BackStackEntry): the state keeps its back stack
// in a state flow, and writers replace it while holding lock.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A back stack entry: the route it shows. */
class BackStackEntry(@JvmField val route: String?)

/** A navigator's back stack; popping keeps the entries below the one popped. */
open class BackStackState {
    @JvmField
    val lock = Any()

    @JvmField
    val entries: MutableStateFlow<List<BackStackEntry>> = MutableStateFlow(emptyList())
}
