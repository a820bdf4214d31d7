// Stand-in for androidx.compose.ui.contentcapture's AndroidContentCaptureManager under its minified name
// c: k buffers a node that appeared (by id), and g is the channel that wakes the sender of buffered
// events; currentSemanticsNodes holds the tracked semantics nodes by id (translation reads them) and
// view is the host view. There is no content capture service here, so nothing is sent on.
package androidx.compose.ui.contentcapture

import kotlinx.coroutines.channels.Channel
import android.view.View
import unnamed.CaptureEntry
import unnamed.SemanticsNodeEntry

class c {
    @JvmField
    val appeared: MutableMap<Int, CaptureEntry> = LinkedHashMap()

    @JvmField
    val currentSemanticsNodes: MutableMap<Int, SemanticsNodeEntry> = LinkedHashMap()

    lateinit var view: View

    @JvmField
    val g: Channel<Unit> = Channel(Channel.CONFLATED)

    fun k(id: Int, entry: CaptureEntry) {
        appeared[id] = entry
    }
}
