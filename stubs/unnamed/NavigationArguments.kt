// Stand-ins for androidx.navigation's NavType, NavArgument.Builder, NavArgumentBuilder, NavOptionsBuilder, NavBackStackEntry and
// NavViewModelStoreProvider, and
// the Intercom SDK's NavType of its TransitionArgs, under the names the re-homed code in `unnamed` uses. They only
// keep what an argument or options block sets.
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import java.util.UUID

/** NavType: the type of a route argument, by name. */
open class ArgumentType(@JvmField val name: String)

object ArgumentTypes {
    @JvmField
    val STRING = ArgumentType("string")

    @JvmField
    val INT = ArgumentType("integer")

    @JvmField
    val BOOLEAN = ArgumentType("boolean")
}

/** The Intercom SDK's NavType of a route's TransitionArgs. */
class TransitionArgsType : ArgumentType("transitionArgs")

object TransitionArgTypes {
    @JvmField
    val TRANSITION_ARGS = TransitionArgsType()
}

/** NavArgument.Builder: the argument's type, whether it may be null and its default. */
class ArgumentSpec {
    @JvmField
    var type: ArgumentType? = null

    @JvmField
    var nullable = false

    @JvmField
    var defaultValue: Any? = null
}

/** NavArgumentBuilder: the argument being built. */
class ArgumentBuilder {
    @JvmField
    val argument = ArgumentSpec()

    fun setDefaultValue(value: Any?) {
        argument.defaultValue = value
    }
}

/** NavOptionsBuilder: the route (or id) popped up to, and whether the destination is single-top and restores state. */
class NavOptionsSpec {
    @JvmField
    var launchSingleTop = false

    @JvmField
    var restoreState = false

    @JvmField
    var popUpRoute: String? = null

    @JvmField
    var popUpId = -1

    fun setPopUpToRoute(route: String?) {
        popUpRoute = route
    }

    fun setPopUpToId(id: Int) {
        popUpId = id
    }
}

/**
 * NavBackStackEntry: a destination on the back stack with the arguments it was opened with, its id, the state it
 * saved, the host's lifecycle state and the controller's ViewModelStore provider (if any), and a lifecycle, a
 * ViewModelStore and a saved-state registry of its own (with no default creation extras).
 */
open class NavEntry(
    @JvmField val destination: Destination,
    @JvmField val arguments: Bundle? = null,
    @JvmField val entryId: String = UUID.randomUUID().toString(),
    @JvmField val savedState: Bundle? = null,
    @JvmField var hostState: Lifecycle.State = Lifecycle.State.CREATED,
    @JvmField val navigator: EntryNavigator? = null,
) : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private val registry = LifecycleRegistry(this)

    private val store = ViewModelStore()

    /** The entry's saved state, attached and restored by its BackStackEntryState. */
    @JvmField
    val savedStateController: SavedStateRegistryController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle
        get() = registry

    override val viewModelStore: ViewModelStore
        get() = store

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    fun getDefaultViewModelCreationExtras(): CreationExtras = CreationExtras.Empty
}

/** NavViewModelStoreProvider: the ViewModelStore that a back stack entry of the given id keeps. */
interface EntryNavigator {
    fun getViewModelStore(backStackEntryId: String): ViewModelStore
}

/** Reads a route argument of a back stack entry: the Intercom SDK's transition arguments. */
object NavArgs {
    /** The entry's transition arguments, or default when it was opened without them. */
    @JvmStatic
    fun readArgument(entry: NavEntry, default: Any?): Any? = entry.arguments?.get("transitionArgs") ?: default
}
