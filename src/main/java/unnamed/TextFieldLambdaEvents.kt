package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow

/** An event a view sends to its screen, by its code. */
class ViewEvent(@JvmField val code: Int)

/** Where a view's events go: a flow its screen collects. */
class ViewEventSink {
    @JvmField
    val events = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 1)
}

/** The holder of one search result row; the row's events go to the screen through events. */
class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val events = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 1)
}

/** A pointer change as TextFieldLambda's kind 21 tests it: its packed offset, and whether it was consumed. */
class AnchorState(@JvmField val offset: Long) {
    @JvmField
    var consumed = false

    fun consume() {
        consumed = true
    }
}

/** A handler a pointer change is tested against. */
class EventHandlerArg(@JvmField val handler: Any?)

/** Handlers queued at packed offsets: a change matches a handler queued at its offset. */
class PointerHitQueue {
    @JvmField
    val entries = ArrayList<Pair<Long, EventHandlerArg>>()

    fun matches(offset: Long, arg: EventHandlerArg): Boolean = entries.any { it.first == offset && it.second === arg }
}
