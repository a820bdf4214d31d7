package unnamed

/**
 * An event handed to a ResultListener2 or collected by FlowEmitter: one of two plain events, or one
 * carrying a payload.
 */
sealed interface ResultEvent

object PrimaryEvent : ResultEvent

object SecondaryEvent : ResultEvent

class PayloadEvent(@JvmField val payload: Any?) : ResultEvent
