/*
 * Holds the arguments for one of two deferred calls and runs it when invoked. kind is set by the
 * secondary constructors and decides how primary, secondary, tertiary, offset and delta are read.
 */
package unnamed

import sydeto.java.src.SimpleAvatar

import kotlin.jvm.internal.Ref

class DeferredAvatarInvoker private constructor(
    @JvmField val kind: Byte,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val offset: Int,
    @JvmField val tertiary: Any?,
    @JvmField val delta: Float
) : Producer {
    override fun invoke(): Any? {
        // Kind 0 reads both FloatRefs at call time and returns a mutable state with y shifted by
        // delta. Any other kind calls the receiver with zeros for the first two values, delta
        // converted to rounded pixels, and the low 32 bits of the color's packedValue read as a
        // float minus offset.
        if (kind == 0.toByte()) {
            val avatar = (primary as SimpleAvatar)
            val xRef = (secondary as Ref.FloatRef)
            val yRef = (tertiary as Ref.FloatRef)
            val label = avatar.emoji + offset
            return androidx.compose.runtime.mutableStateOf(FloatingEmoji(xRef.element, yRef.element + delta, label))
        }
        (primary as BoundsReceiver).invoke(
            0.0f,
            0.0f,
            FloatRounding.round((secondary as DensityScope).dpToPx(delta)).toFloat(),
            Float.fromBits((((tertiary as DerivedStateOwner<*>).value as ColorValue2).packedValue and 0xffffffffL).toInt()) - offset
        )
        return Unit
    }

    constructor(simpleAvatar: SimpleAvatar, index: Int, xRef: Ref.FloatRef, yRef: Ref.FloatRef, delta: Float) : this(0.toByte(), simpleAvatar, xRef, index, yRef, delta)

    constructor(receiver: BoundsReceiver, delta: Float, renderScope: DensityScope, offset: Int, derivedStateOwner: DerivedStateOwner<*>) : this(1.toByte(), receiver, renderScope, offset, derivedStateOwner, delta)
}
