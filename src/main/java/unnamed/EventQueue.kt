package unnamed

/** A first-in, first-out queue of events, such as the EventKind markers PendingEvents adds. */
class EventQueue {
    private val events = ArrayDeque<Any?>()

    fun add(event: Any?) {
        events.addLast(event)
    }
}

/** Markers put in an event queue among its events. */
enum class EventKind { FLUSH }
