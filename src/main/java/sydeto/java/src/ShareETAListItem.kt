package sydeto.java.src

/** One entry of a share-ETA follower section; no screen reads its fields. */
class ShareETAListItem
