// Stand-in for Compose foundation's window insets holder under the recovered names SideSheetHelper
// calls: ViewState is the holder of one view's insets (cache keeps one per view), ViewStateDisposable
// the effect that counts the compositions using it while composed; NamedInsets is ValueInsets and
// InsetsValues its four edges.
package unnamed

import android.view.View
import java.util.WeakHashMap

class ViewState(@JvmField val view: View) {
    /** How many compositions use this holder now. */
    @JvmField
    var accessors = 0

    companion object {
        @JvmField
        val cache = WeakHashMap<View, ViewState>()
    }
}

/** The DisposableEffect body: the holder counts one more user until the effect is disposed. */
class ViewStateDisposable(private val viewState: ViewState, private val view: View, private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        viewState.accessors++
        return (scope as DisposableScope).onDispose { viewState.accessors-- }
    }
}

data class InsetsValues(val left: Int, val top: Int, val right: Int, val bottom: Int)

class NamedInsets(@JvmField val value: InsetsValues, @JvmField val name: String)
