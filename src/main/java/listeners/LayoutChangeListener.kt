package listeners

import android.view.View

/** A view's layout-change listener for [target]; [kind] names whose it is (2: the onboarding screen's footer image). */
class LayoutChangeListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
    }
}
