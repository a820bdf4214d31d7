package unnamed

/** A node that a search matched; the filters over a node sequence keep only these. */
abstract class MatchedNode : BaseNode()
