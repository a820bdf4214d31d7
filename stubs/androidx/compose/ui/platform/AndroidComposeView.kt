// Stand-in for androidx.compose.ui.platform.AndroidComposeView, the view that owns a composition's
// layout nodes: its holder of embedded Android views and its drag-and-drop manager. Nothing is
// laid out or drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

open class AndroidComposeView(context: Context) : FrameLayout(context) {
    val androidViewsHandler: FrameLayout = FrameLayout(context)

    val dragAndDropManager: Any = unnamed.DropManagerImpl()
}
