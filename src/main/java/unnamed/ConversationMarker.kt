package unnamed

/** Marks where a conversation is read from: its repository and the messenger's settings. */
class ConversationMarker(@JvmField val repository: Any?, @JvmField val settings: Any?)

/** Where a conversation was opened from. */
class ConversationSource(@JvmField val name: String)
