// Stand-in for androidx.compose.runtime.internal's ComposableLambdaKt (rememberComposableLambda and
// composableLambda) under the name and the several member names the re-homed code in `unnamed` gives
// it, and for foundation's containsInclusive of a Rect. Without the compiler plugin the block is
// wrapped as it is: invoking the lambda runs the block with the composer and the changed flags.
package unnamed

import androidx.compose.runtime.internal.a

object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, composer: Any?, block: Any?): a = block as? a ?: a(key, block, true)

    @JvmStatic
    fun composableLambda(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    @JvmStatic
    fun rememberLambda(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    @JvmStatic
    fun remember(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    @JvmStatic
    fun create(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    @JvmStatic
    fun wrap(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    @JvmStatic
    fun lambda(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    @JvmStatic
    fun b0(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    @JvmStatic
    fun composableLambda223(key: Int, composer: Any?, block: Any?): a = rememberComposableLambda(key, composer, block)

    /** True when (x, y) lies in bounds, its edges included. */
    @JvmStatic
    fun containsInclusive(bounds: Bounds, x: Float, y: Float): Boolean =
        x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom
}
