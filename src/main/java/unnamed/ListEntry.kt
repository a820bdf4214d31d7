package unnamed

/** One waiting entry of a ListOwner. */
class ListEntry
