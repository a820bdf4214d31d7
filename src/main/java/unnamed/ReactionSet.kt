package unnamed

/** The reactions a conversation part offers. */
class ReactionSet(@JvmField val reactions: List<Any?>)
