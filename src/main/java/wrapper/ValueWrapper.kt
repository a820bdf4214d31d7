package wrapper

/** Holds one value of a view binding (an included layout's root); kind tells which binding it is. */
class ValueWrapper(@JvmField val value: Any?, @JvmField val kind: Int)
