/*
 * Callback taking an offset and a delta: it forwards both to the target as a ScrollTargetState and
 * records the offset in the shared float ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollStateCallback(val target: ScrollTarget, val scrollOffset: Ref.FloatRef, val kind: Byte) : (Float, Float) -> Unit {
    /**
     * The target must be a ScrollTargetState or the cast throws ClassCastException.
     */
    override fun invoke(offset: Float, delta: Float) {
        // Both kinds share the same behaviour.
        when (kind.toInt()) {
            0 -> {
                (target as ScrollTargetState).onScroll(offset, delta)
                scrollOffset.element = offset
            }

            else -> {
                (target as ScrollTargetState).onScroll(offset, delta)
                scrollOffset.element = offset
            }
        }
    }
}
