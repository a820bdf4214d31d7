package unnamed

/** Keeps its waiting entries in a vector; an entry leaves it when its wait ends. */
class ListOwner(@JvmField val items: ArrayBackedList)
