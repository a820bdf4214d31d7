package unnamed

/** A section of a sectioned list, as its presenter composes it. */
interface SectionModel
