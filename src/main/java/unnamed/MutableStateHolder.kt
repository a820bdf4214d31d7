package unnamed

/** Keeps the state object it is given. */
class MutableStateHolder(@JvmField val state: Any?)
