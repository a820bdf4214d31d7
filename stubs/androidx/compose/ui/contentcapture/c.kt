// Stand-in for androidx.compose.ui.contentcapture's AndroidContentCaptureManager under its minified name
// c: k buffers a node that appeared (by id), and g is the channel that wakes the sender of buffered
// events. There is no content capture service here, so nothing is sent on.
package androidx.compose.ui.contentcapture

import kotlinx.coroutines.channels.Channel
import unnamed.CaptureEntry

class c {
    @JvmField
    val appeared: MutableMap<Int, CaptureEntry> = LinkedHashMap()

    @JvmField
    val g: Channel<Unit> = Channel(Channel.CONFLATED)

    fun k(id: Int, entry: CaptureEntry) {
        appeared[id] = entry
    }
}
