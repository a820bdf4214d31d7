/*
 * Draws five shapes of one color stacked along y, each at x 0 and as wide as heightRef. Their
 * heights come from three Ref values and three states read at draw time. A rounded rect runs from
 * startState's value to offsetRef past sizeState. Three plain rects follow: one ends at sizeState,
 * one fills a band of indexRef pixels after it, and one starts at that band's end. A last rounded
 * rect runs from the band's end to endState's value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SliderTrackDrawer(
    @JvmField val heightRef: Ref.IntRef,
    @JvmField val colorValue: Long,
    @JvmField val offsetRef: Ref.FloatRef,
    @JvmField val indexRef: Ref.IntRef,
    @JvmField val startState: FloatState,
    @JvmField val sizeState: IntState,
    @JvmField val endState: FloatState
) : Action1 {
    override fun invoke(arg: Any?): Any {
        val drawScope = arg as DrawScope
        val heightPx = heightRef.element.toFloat()
        val endTrackLength = (startState as FloatStateImpl).floatValue()
        val size = sizeState as IntStateImpl
        val currentSize = size.intValue().toFloat()
        // Offsets, sizes and corner radii are two floats packed into one long, the first in the high 32 bits
        val firstTopLeft = (0.0f.toRawBits().toLong() shl 32) or (endTrackLength.toRawBits().toLong() and 0xffffffffL)
        // With sizeState 100, startState 20, offsetRef 8, indexRef 10 and endState 200, this
        // rounded rect starts at y 20 with height 88 and ends at 108.
        val firstHeight = currentSize - endTrackLength + offsetRef.element
        val firstSize = (heightPx.toRawBits().toLong() shl 32) or (firstHeight.toRawBits().toLong() and 0xffffffffL)
        val firstRadius = offsetRef.element
        val firstCorner = (firstRadius.toRawBits().toLong() shl 32) or (firstRadius.toRawBits().toLong() and 0xffffffffL)
        DrawScope.drawRoundRect(drawScope, colorValue, firstTopLeft, firstSize, firstCorner, null, 240)

        // Starts offsetRef above sizeState and ends exactly at it; in the example it covers y 92
        // to 100.
        val secondTop = currentSize - offsetRef.element
        val secondTopLeft = (0.0f.toRawBits().toLong() shl 32) or (secondTop.toRawBits().toLong() and 0xffffffffL)
        val secondHeight = offsetRef.element
        DrawScope.drawRect(
            drawScope,
            colorValue,
            secondTopLeft,
            (heightPx.toRawBits().toLong() shl 32) or (secondHeight.toRawBits().toLong() and 0xffffffffL),
            0.0f,
            null,
            null,
            0,
            120,
        )

        // sizeState is read again and the band goes down from it by indexRef; in the example it
        // covers y 100 to 110.
        val thirdTop = size.intValue().toFloat()
        val thirdTopLeft = (0.0f.toRawBits().toLong() shl 32) or (thirdTop.toRawBits().toLong() and 0xffffffffL)
        val thirdHeight = indexRef.element.toFloat()
        DrawScope.drawRect(
            drawScope,
            colorValue,
            thirdTopLeft,
            (heightPx.toRawBits().toLong() shl 32) or (thirdHeight.toRawBits().toLong() and 0xffffffffL),
            0.0f,
            null,
            null,
            0,
            120,
        )

        // pixelPosition is where the indexRef band ends, and both remaining shapes start there. In
        // the example that is 110, and the next rect covers 110 to 118.
        val pixelPosition = size.intValue().toFloat() + indexRef.element
        val startTrackLength = (endState as FloatStateImpl).floatValue()
        val fourthTopLeft = (0.0f.toRawBits().toLong() shl 32) or (pixelPosition.toRawBits().toLong() and 0xffffffffL)
        val fourthHeight = offsetRef.element
        DrawScope.drawRect(
            drawScope,
            colorValue,
            fourthTopLeft,
            (heightPx.toRawBits().toLong() shl 32) or (fourthHeight.toRawBits().toLong() and 0xffffffffL),
            0.0f,
            null,
            null,
            0,
            120,
        )

        val lastTopLeft = (0.0f.toRawBits().toLong() shl 32) or (pixelPosition.toRawBits().toLong() and 0xffffffffL)
        // The height is endState's value minus pixelPosition, so the rounded rect ends at
        // endState's value, 200 in the example. If endState is below pixelPosition, the height is
        // negative.
        val lastSize = (heightPx.toRawBits().toLong() shl 32) or
            ((startTrackLength - pixelPosition).toRawBits().toLong() and 0xffffffffL)
        val lastRadius = offsetRef.element
        DrawScope.drawRoundRect(
            drawScope,
            colorValue,
            lastTopLeft,
            lastSize,
            (lastRadius.toRawBits().toLong() shl 32) or (lastRadius.toRawBits().toLong() and 0xffffffffL),
            null,
            240,
        )
        return Unit
    }
}
