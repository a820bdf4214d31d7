package unnamed

/** Semantics that a node's receiver gets with no value of its own. */
object EventHandlers {
    /** The key of a node that accessibility services do not see. */
    @JvmField
    val invisibleToUser = InfoTag<Unit>("InvisibleToUser")

    /** Hides the node from accessibility services. */
    @JvmStatic
    fun attach(handler: EventHandler) = handler.handle(invisibleToUser, Unit)
}
