package unnamed

/** Three values handed on together; each user casts them to its own types. */
class ValueTriple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
