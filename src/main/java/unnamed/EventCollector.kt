package unnamed

/** The kind of an event handed to an EventCollector. */
open class EventKey

/** An event of [key] with its [payload], waiting to be handled. */
class PendingEvent(val key: EventKey, val payload: Any?)

/** Collects the events reported to it, in order. */
open class EventCollector {
    val events: MutableList<PendingEvent> = ArrayList()
}
