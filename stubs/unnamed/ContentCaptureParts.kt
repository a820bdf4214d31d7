// Stand-in for Compose ui's content capture node entry under the name the re-homed lambdas in
// `unnamed` use: the node's key, and the set of keys content capture leaves out.
package unnamed

class CaptureEntry(@JvmField val key: Any?)

/** The keys whose nodes content capture leaves out. */
class CaptureSelection(@JvmField val filter: Set<Any?>)
