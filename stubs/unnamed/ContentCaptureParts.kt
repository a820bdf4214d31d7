// Stand-in for Compose ui's content capture node entry under the name the re-homed lambdas in
// `unnamed` use: the node's key, which a capture filter may exclude.
package unnamed

class CaptureEntry(@JvmField val key: Any?)
