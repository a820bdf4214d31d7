// Stand-in for androidx.compose.ui.platform.AndroidViewsHandler: the view group of a Compose view that holds its embedded Android views, with the maps between their holders and layout nodes. Nothing is laid out.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

class AndroidViewsHandler(context: Context) : FrameLayout(context) {
    val holderToLayoutNode: HashMap<androidx.compose.ui.viewinterop.a, androidx.compose.ui.node.d> = HashMap()

    val layoutNodeToHolder: HashMap<androidx.compose.ui.node.d, androidx.compose.ui.viewinterop.a> = HashMap()
}
