// Stand-in for activity-compose's ManagedActivityResultLauncher under the names the re-homed lambdas
// in `unnamed` use: a launch is kept with its result callback; no activity runs here, so no result
// comes back.
package unnamed

class LaunchRequest(@JvmField val input: String)

open class ActivityLauncher {
    @JvmField
    val launched: MutableList<Pair<LaunchRequest, (Any?) -> Any?>> = ArrayList()
}

object LaunchHelpers {
    @JvmStatic
    fun launchWith(launcher: ActivityLauncher, onResult: (Any?) -> Any?, request: LaunchRequest) {
        launcher.launched.add(request to onResult)
    }
}
