package unnamed

/** A particle system's per-frame settings: the gravity added to each particle's vertical acceleration. */
class Ticker(@JvmField val gravity: Float)
