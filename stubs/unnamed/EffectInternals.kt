// Stand-in for Compose runtime's DisposableEffectScope and DisposableEffectResult under the names the re-homed
// lambdas in `unnamed` give them (EffectScope, DisposeAction), and for activity-compose's
// ActivityResultLauncherHolder (ZHolder). An effect's result undoes what the effect did when it is disposed.
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher

/** The scope a disposable effect runs in. */
class EffectScope

/**
 * What a disposable effect leaves to undo: kind 0 unregisters the launcher of an activity-result
 * holder (a ZHolder), kind 2 takes a popup's window view (a WindowView) off the window manager,
 * kind 3 removes a lifecycle observer from its lifecycle (a Pair of the two) or, in the two-value
 * form, an accessibility state listener from its manager (none without a manager), kind 6 takes an
 * animation off its infinite transition.
 */
class DisposeAction(@JvmField val target: Any?, @JvmField val kind: Int) {
    /** The second value of the two-value form: what the effect added to target. */
    @JvmField
    var second: Any? = null

    constructor(target: Any?, second: Any?, kind: Byte) : this(target, kind.toInt()) {
        this.second = second
    }

    fun dispose() {
        when (kind) {
            0 -> (target as ZHolder).registration?.unregister()
            2 -> {
                val view = target as WindowView
                view.windowManager.removeViewImmediate(view)
            }
            3 -> if (second == null) {
                val pair = target as Pair<*, *>
                (pair.first as androidx.lifecycle.Lifecycle).removeObserver(pair.second as androidx.lifecycle.LifecycleObserver)
            } else {
                (target as android.view.accessibility.AccessibilityManager?)?.removeAccessibilityStateChangeListener(
                    second as android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
                )
            }
            6 -> (target as androidx.compose.animation.core.c).a.remove(second)
        }
    }
}

/** The launcher an activity-result registration gave, kept for the composition. */
class ZHolder {
    @JvmField
    var registration: ActivityResultLauncher<Any?>? = null
}
