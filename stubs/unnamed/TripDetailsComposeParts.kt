// Stand-in for Compose ui, foundation, animation and material pieces under the names the lowered
// trip details, stats card and reaction composables (TripDetailsComposables) read them by: the boxed
// colour's animation, painterResource, the row, column and box scopes, shadow,
// clip, test tag, graphics layer and semantics modifiers, scaled dp, the lazy list state, the icon,
// styled text, the fixed and rounded corner shapes, the box policy. Nothing is drawn or laid out;
// text is kept as Text keeps it.
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.a
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.TestTagModifier
import androidx.compose.ui.res.ResourcePainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ColorAnimations {
    /** animateColorAsState: the state takes the target colour at once, since nothing is timed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateColor(target: Long, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableValue<ColorConstants> {
        val old = composer.rememberedValue()
        val state = if (old is MutableValue<*>) old as MutableValue<ColorConstants> else {
            val created = mutableStateOf(ColorConstants(target))
            composer.updateRememberedValue(created)
            created
        }
        if (state.value.value != target) state.value = ColorConstants(target)
        return state
    }
}

/** The composition's own coroutine scope (rememberCoroutineScope's), as the lowered composables cast it (LayoutStateHolder). */
class CompositionScope(override val coroutineContext: CoroutineContext) : CoroutineScope, LayoutStateHolder {
    override fun getLayoutState(): CoroutineContext = coroutineContext
}

object ComposeFunctions {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): a = ResourcePainter(id)

    /** Modifier.offset(x, y) in dp. */
    @JvmStatic
    fun offset(modifier: Modifier3, x: Float, y: Float): Modifier3 = s22.i0(modifier, x, y)

    /** rememberCoroutineScope: one scope on the main thread, with context added, kept by the composer. */
    @JvmStatic
    fun createCompositionScope(context: CoroutineContext, composer: Composer): CompositionScope {
        val old = composer.rememberedValue()
        if (old is CompositionScope) return old
        val scope = CompositionScope(SupervisorJob() + Dispatchers.Main + context)
        composer.updateRememberedValue(scope)
        return scope
    }
}

/** Row's scope (RowScopeInstance). */
open class RowLayoutScope : RowScope {
    companion object {
        @JvmField val a: RowLayoutScope = RowLayoutScope()
    }
}

/** The scope a lowered Row (kind 2) or Column (kind 1) gives its content; nothing is laid out. */
class LinearLayoutScope(@JvmField val kind: Int) : RowLayoutScope()

/** Column's scope (ColumnScopeInstance). */
object ColumnScopes : ColumnScope {
}

/** Box's scope (BoxScopeInstance): nothing is laid out, so align keeps the modifier. */
object BoxScopes {

    fun align(modifier: Modifier3, alignment: Alignment): Modifier3 = modifier
}

object ShadowHelper {
    /** Modifier.shadow(elevation, shape, color): the shadow is kept as a drawn layer would be, never drawn. */
    @JvmStatic
    fun shadow(modifier: Modifier3, elevation: Any?, shape: Shape, color: Long): Modifier3 = modifier

    /** The elevation shadow of a floating image, with its defaults mask. */
    @JvmStatic
    fun elevationShadow(modifier: Modifier3, elevation: Any?, shape: Shape?, defaults: Int): Modifier3 = modifier
}

object ModifierExtensions {
    @JvmStatic
    fun clip(modifier: Modifier3, shape: Shape): Modifier3 = InteractionStates.clip(modifier, shape)

    /** Modifier.clipToBounds(). */
    @JvmStatic
    fun clip(modifier: Modifier3): Modifier3 = clip(modifier, androidx.compose.ui.graphics.RectangleShape)

    /** Modifier.offset(offset): the block gives the offset in pixels. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun offset(modifier: Modifier3, offset: Function1<*, *>): Modifier3 =
        s22.h0(modifier, object : pe4 {
            override fun invoke(p1: Any?): Any? = (offset as (Any?) -> Any?).invoke(p1)
        })

    @JvmStatic
    fun testTag(modifier: Modifier3, tag: String): Modifier3 = modifier.then(TestTagModifier(tag))

    @JvmStatic
    fun graphicsLayer(modifier: Modifier3, block: Function1<*, *>): Modifier3 = GraphicsModifiers.graphicsLayer(modifier, block)

    /** Modifier.size(width, height) in dp. */
    @JvmStatic
    fun fillSize(modifier: Modifier3, width: Float, height: Float): Modifier3 =
        modifier.then(androidx.compose.foundation.layout.SizeModifier(androidx.compose.ui.unit.DpSize(
            androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height))))

    @JvmStatic
    fun withAlpha(modifier: Modifier3, alpha: Float): Modifier3 = modifier.alpha(alpha)

    /** Modifier.onGloballyPositioned(callback): nothing is laid out, so the callback is never called. */
    @JvmStatic
    fun onStateChanged(modifier: Modifier3, callback: Any?): Modifier3 = modifier

    /** Modifier.onPlaced(callback): nothing is placed, so the callback is never called. */
    @JvmStatic
    fun withPlacementCallback(modifier: Modifier3, callback: Any?): Modifier3 = modifier

    /** LazyRow(modifier, state, contentPadding, arrangement, ...) with the items block: the items' content is composed. */
    @JvmStatic
    fun lazyRow(
        modifier: Modifier3, state: Any?, contentPadding: Any?, arrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Action1<LazyListScope>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val scope = LazyListScope()
        content.invoke(scope)
        // The merged item lambdas read the scope as unnamed's ItemScope.
        val itemScope = object : LazyItemScope, ItemScope {}
        scope.items.forEach { itemScope.it() }
    }
}

object ExtraSemantics {
    /** Modifier.semantics(properties). */
    @JvmStatic
    fun apply(modifier: Modifier3, properties: Function1<*, *>): Modifier3 =
        SemanticsHelpers.mergeDescendants(modifier, false, properties)
}

object DpScaling {
    /** A dp value scaled by the font scale, as the app's scaledDp does. */
    @JvmStatic
    fun scaledDp(value: Int, density: Density): Float = value * density.fontScale
}

object MaterialIcons {
    /** Icon(painter, contentDescription, modifier, tint): an empty node, nothing is drawn; it is tapped by its content description. */
    @JvmStatic
    fun icon(painter: a, contentDescription: String?, modifier: Modifier3?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceableGroup(-126890956)
        ComposerImpl.image(composer, modifier, contentDescription)
        composer.endReplaceableGroup()
    }
}

object StyledTexts {
    /** Text in a style: the text is kept as Text keeps it. */
    @JvmStatic
    fun styledText(
        overflow: Int, maxLines: Int, minLines: Int, flags: Int, defaults: Int, composer: Composer, modifier: Modifier3?,
        onTextLayout: Any?, style: TextStyle, text: String, softWrap: Boolean,
    ) {
        Text(text = text, style = style)
    }
}

object GraphicsUtils {
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape

    /** The packed colour of a #RRGGBB string, with the alpha given. */
    @JvmStatic
    fun parseColor(color: String, alpha: Float): Long {
        val rgb = android.graphics.Color.parseColor(color) and 0xffffff
        val argb = ((alpha * 255f + 0.5f).toInt() shl 24) or rgb
        return (argb.toLong() and 0xffffffffL) shl 32
    }
}

object BasicShapes {
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
}

/** A corner of a fixed size in pixels. */
class FixedCornerSize(@JvmField val size: Float)

/**
 * Rounded corners of the given sizes; progress is how far the selected card's rounding has come,
 * kept as it is given.
 */
class RoundedCorners(
    @JvmField val topStart: FixedCornerSize,
    @JvmField val topEnd: FixedCornerSize,
    @JvmField val bottomEnd: FixedCornerSize,
    @JvmField val bottomStart: FixedCornerSize,
    @JvmField val density: Density,
    @JvmField val progress: Float,
) : Shape

object MeasurePolicies {
    /** Box's policy with its default alignment. */
    @JvmField val BOX: MeasurePolicy = BoxHelpers.boxMeasurePolicy(Alignment.TopStart, false)
}

/** Square's Phrase as the error text uses it: {key} placeholders filled in before formatting. */
class PhraseBuilder private constructor(private val pattern: CharSequence) {
    private val values = LinkedHashMap<String, CharSequence>()

    fun put(value: CharSequence, key: String): PhraseBuilder {
        values[key] = value
        return this
    }

    fun format(): CharSequence {
        var text = pattern.toString()
        for ((key, value) in values) text = text.replace("{$key}", value.toString())
        return text
    }

    companion object {
        @JvmStatic
        fun from(context: Context, id: Int): PhraseBuilder = PhraseBuilder(context.resources.getText(id))
    }
}
