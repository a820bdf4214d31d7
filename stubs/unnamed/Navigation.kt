// Stand-ins for androidx.navigation and navigation-compose under the names the re-homed code in
// `unnamed` uses: a graph builder that keeps its composable destinations, named arguments, a
// navigator that keeps its back stack. Nothing is shown, so a destination's content only runs when
// built code runs it.
package unnamed

import android.content.Context
import android.os.Bundle

/**
 * NavHostController: the graph it was given and the routes navigated to; the context it was made for, and the state
 * restoreState takes from a saved bundle (navState, deepLinkHandled) for the graph to read.
 */
open class RouteController @JvmOverloads constructor(@JvmField val context: Context? = null) {
    @JvmField
    var graph: RouteGraphBuilder? = null

    @JvmField
    val navState = NavStateHolder()

    @JvmField
    var deepLinkHandled: Boolean = false

    @JvmField
    val backStack: MutableList<String> = ArrayList()

    open fun navigate(route: String) {
        backStack.add(route)
    }
}

/** NavGraphBuilder: the composable destinations added to it, in order. */
open class RouteGraphBuilder(@JvmField val startDestination: String?) {
    @JvmField
    val destinations: MutableList<ComposableDestination> = ArrayList()
}

class ComposableDestination(
    @JvmField val route: String,
    @JvmField val arguments: List<NamedArgument>,
    @JvmField val enterTransition: Any?,
    @JvmField val exitTransition: Any?,
    @JvmField val popEnterTransition: Any?,
    @JvmField val popExitTransition: Any?,
    @JvmField val content: Any?,
)

object RouteGraphs {
    /** NavGraphBuilder.composable with its defaults mask: a null argument list is an empty one. */
    @JvmStatic
    fun addComposable(
        builder: RouteGraphBuilder, route: String, arguments: List<NamedArgument>?, enter: Any?, exit: Any?,
        popEnter: Any?, popExit: Any?, content: Any?, defaults: Int,
    ) {
        builder.destinations.add(
            ComposableDestination(route, arguments ?: emptyList(), enter, exit, popEnter, popExit, content)
        )
    }
}

/** NamedNavArgument: a name and the builder block that sets the argument's type and default. */
class NamedArgument(@JvmField val name: String, @JvmField val builder: Function1<Any?, Any?>)

object NavArguments {
    @JvmStatic
    fun create(name: String, builder: Function1<Any?, Any?>): NamedArgument = NamedArgument(name, builder)
}

/** Navigator: navigate pushes the destination on the back stack. */
open class ScreenNavigator {
    @JvmField
    val backStack: MutableList<NavDestinationRef> = ArrayList()

    open fun navigate(destination: NavDestinationRef, args: Bundle?, options: NavOptionsRef?, extras: List<Any>) {
        backStack.add(destination)
    }
}

/** NavDestination: its route. */
open class NavDestinationRef(@JvmField val route: String?)

/** NavOptions: whether the destination replaces the top of the back stack. */
class NavOptionsRef(@JvmField val singleTop: Boolean = false)

/** NavController's state waiting to be restored: navigator states, the back stack, its ids and the saved back stacks by name. */
class NavStateHolder {
    @JvmField
    var navigatorStateToRestore: Bundle? = null

    @JvmField
    var backStackToRestore: Array<Bundle>? = null

    @JvmField
    val backStackMap: MutableMap<Int, String?> = LinkedHashMap()

    @JvmField
    val backStackStates: LinkedHashMap<String, kotlin.collections.ArrayDeque<SavedEntryState>> = LinkedHashMap()
}

/** NavBackStackEntryState: one saved back stack entry, as its bundle. */
class SavedEntryState(@JvmField val state: Bundle)
