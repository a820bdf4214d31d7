// Stand-in for Compose foundation's background modifiers and Brush.verticalGradient under the names lowered
// Java code reads them by (RangeBits, GradientBrushes): a background of a packed colour or of a brush, in a
// shape, and a vertical gradient through boxed colours (ColorConstants) or colour stops. Nothing is drawn.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object RangeBits {
    /** Modifier.background(color, shape) with a packed colour. */
    @JvmStatic
    fun j(modifier: Modifier3, color: Long, shape: Shape): Modifier3 = BackgroundModifiers.background(modifier, color, shape)

    /** Modifier.background(brush, shape, alpha) with its defaults mask: bit 1 leaves the shape a rectangle. */
    @JvmStatic
    fun gradientBackground(modifier: Modifier3, brush: Brush, shape: Shape?, defaults: Int): Modifier3 =
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape) as Modifier3

    @JvmStatic
    fun brushBackground(modifier: Modifier3, brush: Brush, shape: Shape?, defaults: Int): Modifier3 =
        gradientBackground(modifier, brush, shape, defaults)

    @JvmStatic
    fun backgroundBrush(modifier: Modifier3, brush: Brush, shape: Shape?, defaults: Int): Modifier3 =
        gradientBackground(modifier, brush, shape, defaults)

    /**
     * A range selector, as ComposeContentLambda4 kind 11 composes it again (lowered): the range in the
     * modifier given, a tap giving it to onSelect. No site reads a member of the range; nothing is drawn.
     */
    @JvmStatic
    fun RangeSelector(range: RangeModel, onSelect: ComposableFunction, modifier: Modifier3, composer: Composer, changed: Int) {
        val impl = composer.startRestartGroup(-1633467452)
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (impl.changed(range)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (impl.changedInstance(onSelect)) 32 else 16
        if (changed and 384 == 0) dirty = dirty or if (impl.changed(modifier)) 256 else 128
        if (impl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            BoxLayouts.box(ClickableModifiers.clickable(modifier, true, null, null, null, { onSelect.invoke(range) }, 0), impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateBlock = { c: Composer, _: Int ->
            RangeSelector(range, onSelect, modifier, c, RecomposeFlags.updateChangedFlags(changed or 1))
        }
    }
}

object GradientBrushes {
    /** Brush.verticalGradient(colors, startY, endY) with its defaults mask: bit 2 leaves endY infinite. */
    @JvmStatic
    fun verticalGradient(colors: List<*>, startY: Float, endY: Float, defaults: Int): Brush =
        Brush.verticalGradient(
            colors.map { Color(((it as ColorConstants).value.toULong())) },
            startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )

    /** Brush.verticalGradient(colorStops, startY, endY) over (position, boxed colour) stops; the positions are not kept. */
    @JvmStatic
    fun verticalGradient(colorStops: Array<Pair<*, *>>, startY: Float, endY: Float, defaults: Int): Brush =
        verticalGradient(colorStops.map { it.second }, if (defaults and 2 != 0) 0f else startY, endY, defaults)
}
