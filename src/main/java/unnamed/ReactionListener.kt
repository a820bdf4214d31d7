package unnamed

/** Told of the reaction picked in a ReactionInputView. */
interface ReactionListener
