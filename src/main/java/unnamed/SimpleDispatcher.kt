package unnamed

/** A dispatcher a transition factory returns, told apart by its kind. */
class SimpleDispatcher(val kind: Byte)
