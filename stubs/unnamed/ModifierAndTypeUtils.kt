// Stand-in for Compose ui's Modifier.onGloballyPositioned under the recovered name SideSheetHelper
// calls: withCallback adds the callback the node calls with its coordinates once placed.
package unnamed

import androidx.compose.ui.layout.onGloballyPositioned

object ModifierAndTypeUtils {
    @JvmStatic
    fun withCallback(modifier: Modifier3, callback: Function1<Any?, Any?>): Modifier3 =
        modifier.onGloballyPositioned { callback.invoke(it) }
}
