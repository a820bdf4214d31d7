// Stand-in for Compose foundation's offset modifier nodes under the names the re-homed place
// lambdas in `unnamed` use: offset by dp (OffsetNode), by a lambda giving a packed IntOffset
// (OffsetLambdaNode), and the absolute-offset node of padding (PaddingOffsetNode).
package unnamed

/** Offsets its child by [x] and [y] dp; [rtlAware] mirrors x in right-to-left layouts. */
class OffsetNode(@JvmField var x: Float, @JvmField var y: Float, @JvmField var rtlAware: Boolean)

/** Offsets its child by the packed IntOffset [offsetBlock] gives for the placement scope. */
class OffsetLambdaNode(@JvmField var offsetBlock: (Any?) -> Any?, @JvmField var rtlAware: Boolean)

/** Offsets its child by [x] and [y] dp, as padding's absolute offset does. */
class PaddingOffsetNode(@JvmField var x: Float, @JvmField var y: Float, @JvmField var rtlAware: Boolean)
