// Stand-in for Compose ui's content capture node entry under the name the re-homed lambdas in
// `unnamed` use: the node's key, the set of keys content capture leaves out, and a tracked semantics
// node (Compose's SemanticsNodeWithAdjustedBounds).
package unnamed

class CaptureEntry(@JvmField val key: Any?)

/** The keys whose nodes content capture leaves out. */
class CaptureSelection(@JvmField val filter: Set<Any?>)

/** A semantics node content capture tracks. */
class SemanticsNodeEntry(@JvmField val semanticsNode: SemanticsNodeWrapper?)
