// Stand-ins for androidx.navigation's NavDestination, NavGraph, NavController, NavOptionsBuilder and
// NavHost's controller holder under the names the re-homed lambdas in `unnamed` use. A controller
// keeps its graph, its current destination and the lifecycle owner its observer is attached to.
package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** NavDestination: its id and the graph it is in. */
open class Destination(@JvmField val info: DestinationInfo) {
    @JvmField
    var parent: DestinationGraph? = null
}

class DestinationInfo(@JvmField val id: Int)

/** NavGraph: its destinations and the id of the one it starts at. */
open class DestinationGraph(info: DestinationInfo, @JvmField val startDestinationId: Int) : Destination(info) {
    @JvmField
    val nodes: MutableList<Destination> = ArrayList()

    fun findNode(id: Int): Destination? = nodes.firstOrNull { it.info.id == id }
}

/** NavDestination.hierarchy: the destination, then each graph it is in, outwards. */
object DestinationHierarchy {
    @JvmStatic
    fun of(destination: Destination): Sequence<Destination> = generateSequence(destination) { it.parent }
}

/** The step findStartDestination takes (kind 11): a graph's start destination; a plain destination has none. */
class ParentStep(@JvmField val kind: Byte) : (Destination) -> Destination? {
    override fun invoke(destination: Destination): Destination? =
        if (destination is DestinationGraph) destination.findNode(destination.startDestinationId) else null
}

/** NavController: its graph, the destination on top and the lifecycle owner it observes. */
open class HostController(@JvmField val lifecycleObserver: LifecycleEventObserver) {
    @JvmField
    var graph: DestinationGraph? = null

    @JvmField
    var current: Destination? = null

    @JvmField
    var lifecycleOwner: LifecycleOwner? = null

    fun requireGraph(): DestinationGraph = checkNotNull(graph) { "You must call setGraph() before calling getGraph()" }

    fun currentDestination(): Destination? = current
}

/** NavHost's holder of its controller. */
open class NavHostHolder(@JvmField val controller: HostController)

/** The lifecycle owner a NavHost hands to its controller. */
interface LifecycleOwnerHandle : LifecycleOwner

/** NavOptionsBuilder: animations, the destination to pop up to, restoreState and launchSingleTop. */
class NavOptionsScope {
    @JvmField
    val anim = NavAnimations()

    @JvmField
    var popUpToId: Int = -1

    @JvmField
    var restoreState: Boolean = false

    @JvmField
    var launchSingleTop: Boolean = false

    fun popUpTo(id: Int) {
        popUpToId = id
    }
}

/** AnimBuilder: the enter and exit animation resources. */
class NavAnimations {
    @JvmField
    var enter: Int = -1

    @JvmField
    var exit: Int = -1
}
