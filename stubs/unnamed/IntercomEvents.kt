// Stand-in for Intercom SDK internals that the minified build re-homed into `unnamed`: the powered-by
// line's click event, an inbox item's id and the event that opens it, and the attachment preview's
// files with the selected one.
package unnamed

/** Events of the "powered by" line. */
enum class PoweredByEvents {
    CLICKED,
}

/** The id of an inbox item. */
class ItemId(@JvmField val value: String)

/** An inbox event about one item. */
class InboxEvent(@JvmField val itemId: ItemId, @JvmField val fromSearch: Boolean)

object InboxEventFactory {
    /** The event that opens the item [itemId]. */
    @JvmStatic
    fun fromId(itemId: ItemId, fromSearch: Boolean): InboxEvent = InboxEvent(itemId, fromSearch)
}

/** The files of an attachment preview and the index of the one shown. */
class PreviewFiles(@JvmField val files: List<Any?>, @JvmField val selectedIndex: Int)
