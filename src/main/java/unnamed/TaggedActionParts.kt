package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import io.ktor.http.Cookie

/** Writes buffers to a channel; TaggedAction's tag-24 loop is built for one. */
interface ChannelWriter

/** Told of the reaction picked in a ReactionInputView. */
interface ReactionListener

/** The reactions a conversation part offers. */
class ReactionSet(@JvmField val reactions: List<Any?>)

/** Keeps its waiting entries in a vector; an entry leaves it when its wait ends. */
class ListOwner(@JvmField val items: ArrayBackedList)

/** One waiting entry of a ListOwner. */
class ListEntry

/** The job a pending request runs in, cleared once the request completes. */
class JobHolder {
    @JvmField
    var job: Job? = null
}

/** The continuation a caller suspends on until an event resumes it. */
class ContinuationHolder {
    @JvmField
    var continuation: CancellableContinuation<Unit>? = null
}

/** The event that ends a pending request. */
class CompletionEvent

/** A stored cookie with the time it was stored. */
class CookieEntry(@JvmField val cookie: Cookie, @JvmField val createdAt: Long)
