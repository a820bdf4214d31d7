package unnamed

import android.view.View

/**
 * Posted to a button: marks it activated while its action runs (true) and clears the mark once
 * the action has completed (false).
 */
class ViewStateRunnable(private val view: View, private val activated: Boolean, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        view.isActivated = activated
    }
}
