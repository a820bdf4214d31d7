// Stand-in for Compose foundation's window insets holder under the recovered names SideSheetHelper
// calls: ViewState is the holder of one view's insets (cache keeps one per view), ViewStateDisposable
// the effect that counts the compositions using it while composed; NamedInsets is ValueInsets and
// InsetsValues its four edges; InsetsSource is AndroidWindowInsets, one type of the view's current insets.
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

class ViewState(@JvmField val view: View) {
    /** How many compositions use this holder now. */
    @JvmField
    var accessors = 0

    @JvmField
    val imeInsets = InsetsSource(view, WindowInsetsCompat.Type.ime(), "ime")

    @JvmField
    val navigationInsets = InsetsSource(view, WindowInsetsCompat.Type.navigationBars(), "navigationBars")

    @JvmField
    val statusBarInsets = InsetsSource(view, WindowInsetsCompat.Type.statusBars(), "statusBars")

    /** Where the IME animation starts and ends; equal while it is not animating (set from the IME insets when the holder is made). */
    @JvmField
    val animationSource = NamedInsets(imeInsets.currentInsets(), "imeAnimationSource")

    @JvmField
    val animationTarget = NamedInsets(imeInsets.currentInsets(), "imeAnimationTarget")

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

data class InsetsValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

class NamedInsets(@JvmField val value: InsetsValues, @JvmField val name: String) {
    /** As ValueInsets: equal when the insets are, whatever the name. */
    override fun equals(other: Any?) = other is NamedInsets && other.value == value
    override fun hashCode() = value.hashCode()
}

/** Insets of one type (WindowInsetsCompat.Type) as the view's root window insets give them now; none before the view is attached. */
class InsetsSource(@JvmField val view: View, @JvmField val type: Int, @JvmField val name: String) {
    fun currentInsets(): InsetsValues {
        val insets = ViewCompat.getRootWindowInsets(view)?.getInsets(type) ?: return InsetsValues(0, 0, 0, 0)
        return InsetsValues(insets.left, insets.top, insets.right, insets.bottom)
    }
}
