package unnamed

/** A state a tagged listener keeps for itself; kind names which one. */
class TaggedState(@JvmField val kind: Byte)
