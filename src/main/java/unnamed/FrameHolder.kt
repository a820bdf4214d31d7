package unnamed

/** Keeps a pair of insets values, the earlier and the current one. */
class FrameHolder(@JvmField val previous: Any?, @JvmField val current: Any?)
