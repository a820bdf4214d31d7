// Stand-in for Compose layout, modifier and state helpers as lowered code calls them under the names
// the re-homed code in `unnamed` gives them: Modifier.size and fillMaxWidth (Sizing), Spacer (Spacers),
// Column and Row measure policies (ColumnLayouts, RowLayouts), the arrangements and
// CompositionLocalProvider (LayoutSupport), RowScope.weight (WeightModifier), padding (Paddings,
// ModifierSupport), ColumnScope.align (HorizontalAlignModifier), graphicsLayer (GraphicsModifiers),
// RoundedCornerShape (Shapes), background (Backgrounds), clip and collectIsPressedAsState
// (InteractionStates), a remembered interaction source (SharedHelpers), clickable (Clickables),
// drawWithContent (DrawModifiers), an image's fit alignment (ContentScales), LocalDensity (UiLocals),
// DpSize packing (DpSizes), LocalSize (SizeLocals), derivedStateOf (DerivedStates) and a boxed Dp
// (DpValue). Sizes are in dp. Nothing is laid out or drawn: modifiers keep their values.
package unnamed

import androidx.compose.foundation.ClickableModifier
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingModifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerModifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object Sizing {
    @JvmStatic
    fun size(modifier: Modifier3, size: Float): Modifier3 = modifier.then(SizeModifier(DpSize(Dp(size), Dp(size))))

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier3, fraction: Float): Modifier3 = modifier.fillMaxWidth(fraction)
}

object Spacers {
    /** A Spacer: an empty layout node. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier3) {
        composer.startReplaceableGroup(125)
        composer.endReplaceableGroup()
    }
}

object ColumnLayouts {
    @JvmStatic
    fun measurePolicy(arrangement: Any, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        NamedMeasurePolicy("Column", listOf(arrangement, alignment))
}

object RowLayouts {
    @JvmStatic
    fun measurePolicy(arrangement: Any, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        NamedMeasurePolicy("Row", listOf(arrangement, alignment))
}

object LayoutSupport {
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val arrangementBottom: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val arrangementCenter: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** CompositionLocalProvider of one value around a lowered content lambda. */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: androidx.compose.runtime.internal.a?, composer: Composer, changed: Int) =
        LayoutHelpers.provideLocal(value, content, composer, changed)
}

/** RowScope.weight's element: the share of the row's free width. */
class WeightModifier(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier3.Element

/** ColumnScope.align's element. */
class HorizontalAlignModifier(@JvmField val alignment: Alignment.Horizontal) : Modifier3.Element

/** RowScope.align's element. */
class VerticalAlignModifier(@JvmField val alignment: Alignment.Vertical) : Modifier3.Element

/** RowScope.alignBy's element: the alignment line the row lines its children up on. */
class AlignmentModifier(@JvmField val alignmentLine: Any?) : Modifier3.Element

object Paddings {
    /** Modifier.padding(horizontal, vertical); bit 1 of defaults leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic
    fun padding(modifier: Modifier3, horizontal: Float, vertical: Float, defaults: Int): Modifier3 {
        val h = Dp(if (defaults and 1 != 0) 0f else horizontal)
        val v = Dp(if (defaults and 2 != 0) 0f else vertical)
        return modifier.then(PaddingModifier(PaddingValues(h, v)))
    }

    /** Modifier.padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults leave that side at 0. */
    @JvmStatic
    fun padding(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier3 =
        modifier.then(PaddingModifier(PaddingValues(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom))))
}

object ModifierSupport {
    @JvmStatic
    fun padding(modifier: Modifier3, horizontal: Float, vertical: Float, defaults: Int): Modifier3 =
        Paddings.padding(modifier, horizontal, vertical, defaults)
}

object GraphicsModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun graphicsLayer(modifier: Modifier3, block: Function1<*, *>): Modifier3 =
        modifier.then(GraphicsLayerModifier { (block as (GraphicsLayerScope) -> Any?).invoke(this) })

    /**
     * graphicsLayer with plain values: scaleX, scaleY, alpha, translationX, translationY and the
     * rest; bits 1, 2, 4, 8 and 16 of defaults leave the first five at their defaults.
     */
    @JvmStatic
    fun graphicsLayerDefaults(
        modifier: Modifier3, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationZ: Float, transformOrigin: Long, shape: Any?, clip: Boolean,
        ambientShadowColor: Long, spotShadowColor: Long, compositingStrategy: Int, defaults: Int,
    ): Modifier3 = modifier.then(GraphicsLayerModifier {
        this.scaleX = if (defaults and 1 != 0) 1f else scaleX
        this.scaleY = if (defaults and 2 != 0) 1f else scaleY
        this.alpha = if (defaults and 4 != 0) 1f else alpha
        this.translationX = if (defaults and 8 != 0) 0f else translationX
        this.translationY = if (defaults and 16 != 0) 0f else translationY
        this.clip = clip
    })

    /** Modifier.alpha: a layer that draws the content at that opacity, clipped to its bounds. */
    @JvmStatic
    fun alpha(modifier: Modifier3, alpha: Float): Modifier3 = modifier.then(GraphicsLayerModifier {
        this.alpha = alpha
        this.clip = true
    })
}

object Shapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))

    /** RectangleShape. */
    @JvmField
    val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
}

object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier3, color: Color, shape: Shape): Modifier3 = modifier.background(color, shape)
}

object InteractionStates {
    @JvmStatic
    fun clip(modifier: Modifier3, shape: Shape): Modifier3 = modifier.clip(shape)

    /** Whether source has a press that was not released. */
    @JvmStatic
    fun pressedState(source: MutableInteractionSource, composer: Composer): State<Boolean> = source.collectIsPressedAsState()

    /** pressedState with the lowered changed flags: the remembered state, which can be written. */
    @JvmStatic
    fun pressedState(source: MutableInteractionSource, composer: Composer, changed: Int): MutableValue<Boolean> =
        source.collectIsPressedAsState() as MutableValue<Boolean>
}

object SharedHelpers {
    /** A new interaction source, remembered at the current slot. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): ButtonTheme {
        val source = object : ButtonTheme, MutableInteractionSource by MutableInteractionSource() {}
        composer.updateRememberedValue(source)
        return source
    }
}

object Clickables {
    /** Modifier.clickable; bits 2 and 4 of defaults leave the label and the role unset. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(
        modifier: Modifier3, enabled: Boolean, onClickLabel: String?, role: RoleSpec?, source: MutableInteractionSource?,
        onClick: Function0<*>, defaults: Int,
    ): Modifier3 = modifier.then(ClickableModifier(enabled, onClickLabel, null) { onClick.invoke() })
}

/** drawWithContent's element: the block would draw around the content; nothing is drawn. */
class DrawContentModifier(@JvmField val block: Function1<*, *>) : Modifier3.Element

object DrawModifiers {
    /** The modifier with a drawing element chained after it. */
    @JvmStatic
    fun withElement(modifier: Modifier3, element: Modifier3.Element): Modifier3 = modifier.then(element)

    /** Modifier.drawBehind(block). */
    @JvmStatic
    fun drawBehind(modifier: Modifier3, block: Function1<Any?, Any?>): Modifier3 = drawWith(modifier, block)

    @JvmStatic
    fun decorate(modifier: Modifier3, block: Function1<*, *>): Modifier3 = modifier.then(DrawContentModifier(block))

    /** Draws block behind the content (Compose's drawBehind). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawWith(modifier: Modifier3, block: Function1<Any?, Any?>): Modifier3 =
        modifier.then(androidx.compose.ui.draw.DrawBehindModifier { block.invoke(this) })

    /** Modifier.drawWithContent(block): the block would draw around the content; nothing is drawn. */
    @JvmStatic
    fun drawWithContent(modifier: Modifier3, block: Function1<*, *>): Modifier3 = decorate(modifier, block)

    /** Modifier.drawWithCache(block): the block would build the cached drawing; nothing is drawn. */
    @JvmStatic
    fun drawWithCache(modifier: Modifier3, block: Function1<*, *>): Modifier3 = decorate(modifier, block)
}

object ContentScales {
    /** Where an image sits in its bounds when it fits inside them: centred. */
    @JvmField val fit: Alignment = Alignment.Center

    /** ContentScale.FillHeight and Inside: the image is centred in its bounds as well. */
    @JvmField val fillHeight: Alignment = Alignment.Center
    @JvmField val inside: Alignment = Alignment.Center
}

object UiLocals {
    @JvmField val density: CompositionLocal<androidx.compose.ui.unit.Density> = LocalDensity
    @JvmField val DENSITY: CompositionLocal<androidx.compose.ui.unit.Density> = LocalDensity
    @JvmField val viewConfiguration: CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> =
        androidx.compose.ui.platform.LocalViewConfiguration
}

object DpSizes {
    /** A DpSize packed as Compose packs it: the width's Float bits high, the height's low. */
    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** The width of a packed DpSize. */
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    /** The height of a packed DpSize. */
    @JvmStatic
    fun height(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
}

object SizeLocals {
    /** LocalSize of a glance widget: the DpSize its content is composed for. */
    @JvmField val localSize = staticCompositionLocalOf<Any?> { null }
}

object DerivedStates {
    @JvmStatic
    fun derivedStateOf(calculation: Function0<*>): State<Any?> = androidx.compose.runtime.derivedStateOf { calculation.invoke() }
}

/** A Dp boxed, as a CompositionLocal value. */
data class DpValue(@JvmField val value: Float)
