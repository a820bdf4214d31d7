// Stand-in for Compose ui, foundation, runtime and material3 under the obfuscated names that lowered
// code in `unnamed` calls (another naming than n_2/j_2): p97 Modifier and m97 its companion, x29
// Updater, xc2 the compound-key update, wg2 currentCompositeKeyHash, bm5 materializeModifier and
// padding, b9a the size modifiers, sc6 arrangements, layoutId and tween, ng9 rowMeasurePolicy, us0 the box
// measure policy, gt0 BoxScopeInstance, xq8 Spacer, lb1 drawBehind, q59 SubcomposeLayout, csc
// rememberComposableLambda, o02 LocalDensity, wh isSystemInDarkTheme, rf7 the no-branch error, oc7
// background, hp1 contentColorFor, g2c clickable, z4b Text, kv8 ProvideContentColorTextStyle, cg0
// the badge tokens with r2a (shape) and xub (text style), l01 Dialog.
// Nodes are not built, nothing is measured or drawn; modifiers keep their values and Text gives its
// text to the composer.
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.foundation.BackgroundModifier
import androidx.compose.foundation.ClickableModifier
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Modifier. */
typealias p97 = Modifier3

/** MeasurePolicy. */
typealias oz6 = MeasurePolicy

/** Density. */
typealias wy2 = Density

/** Shape. */
typealias y1a = Shape

/** Modifier.Companion, the empty modifier; a is its instance. */
class m97 private constructor() : Modifier3 {
    override infix fun then(other: Modifier3): Modifier3 = other
    override fun toString() = "Modifier"

    companion object {
        @JvmField
        val a = m97()
    }
}

/** Updater: w remembers a node's value when it changed and sets it through its setter; u takes no value. */
object x29 {
    @JvmStatic
    fun w(composer: di4, setter: df4, value: Any?) {
        if (composer.S || composer.Q() != value) composer.n0(value)
        composer.b(value, setter)
    }

    /** An update of the node that carries no value; there is no node to update. */
    @JvmStatic
    fun u(composer: di4) {}
}

/** Stores the compound key hash and hands it to the node through the setter. */
object xc2 {
    @JvmStatic
    fun u(key: Int, composer: di4, value: Int, setter: df4) {
        composer.n0(key)
        composer.b(value, setter)
    }
}

object wg2 {
    /** currentCompositeKeyHash. */
    @JvmStatic
    fun b0(composer: Composer): Int = composer.compoundKeyHash.hashCode()

    /** height(IntrinsicSize). */
    @JvmStatic
    fun k0(modifier: Modifier3, intrinsicSize: androidx.compose.foundation.layout.IntrinsicSize): Modifier3 =
        modifier.height(intrinsicSize)

    /** onGloballyPositioned(onPositioned): the block is told the node's coordinates once it is placed. */
    @JvmStatic
    fun v0(modifier: Modifier3, onPositioned: pe4): Modifier3 = BorderStrokeFactory.onGloballyPositioned(modifier, onPositioned)
}

object bm5 {
    /** materializeModifier: the stand-in's modifiers need no composer. */
    @JvmStatic
    fun d1(composer: Composer, modifier: Modifier3): Modifier3 = modifier

    /** PaddingValues(start, top, end, bottom) with its defaults mask; a defaulted side is passed as 0. */
    @JvmStatic
    fun g(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): c48 = c48(start, top, end, bottom)

    /** padding(paddingValues). */
    @JvmStatic
    fun f1(modifier: Modifier3, padding: androidx.compose.foundation.layout.PaddingValues): Modifier3 = modifier.padding(padding)

    /** padding(all). */
    @JvmStatic
    fun g1(modifier: Modifier3, all: Float): Modifier3 = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun h1(modifier: Modifier3, horizontal: Float, vertical: Float): Modifier3 =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** padding(horizontal, vertical) with its defaults mask; a defaulted side is passed as 0. */
    @JvmStatic
    fun i1(modifier: Modifier3, horizontal: Float, vertical: Float, defaults: Int): Modifier3 = h1(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom) with its defaults mask; a defaulted side is passed as 0. */
    @JvmStatic
    fun k1(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier3 =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun j1(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float): Modifier3 = k1(modifier, start, top, end, bottom, 0)

    /** calculateStartPadding(layoutDirection), the dp as a float. */
    @JvmStatic
    fun w(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        (if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) padding.calculateLeftPadding(layoutDirection)
        else padding.calculateRightPadding(layoutDirection)).value

    /** calculateEndPadding(layoutDirection), the dp as a float. */
    @JvmStatic
    fun v(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        (if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) padding.calculateRightPadding(layoutDirection)
        else padding.calculateLeftPadding(layoutDirection)).value

    /** Intrinsics.areEqual, which the same obfuscated holder carries. */
    @JvmStatic
    fun m(first: Any?, second: Any?): Boolean = first == second
}

object b9a {
    /** FillWholeMaxSize, the shared fillMaxSize() element. */
    @JvmField
    val c: Modifier3 = FillSizeElement(androidx.compose.foundation.layout.Direction.Both, 1f)

    /** FillWholeMaxHeight, the shared fillMaxHeight() element. */
    @JvmField
    val b: FillSizeElement = FillSizeElement(androidx.compose.foundation.layout.Direction.Vertical, 1f)

    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun a(modifier: Modifier3, minWidth: Float, minHeight: Float): Modifier3 = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier3, fraction: Float): Modifier3 = modifier.fillMaxWidth(fraction)

    /** heightIn(min, max) with its defaults mask; a defaulted bound is unbounded. */
    @JvmStatic
    fun b(modifier: Modifier3, min: Float, max: Float, defaults: Int): Modifier3 =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max))

    /** size(size). */
    @JvmStatic
    fun e(modifier: Modifier3, size: Float): Modifier3 = modifier.size(Dp(size))

    /** A height range (min, max) with its defaults mask, as heightIn keeps it; a defaulted bound is unbounded. */
    @JvmStatic
    fun g(modifier: Modifier3, min: Float, max: Float, defaults: Int): Modifier3 =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max))

    /** A fixed width, as width keeps it. */
    @JvmStatic
    fun l(modifier: Modifier3, width: Float): Modifier3 = modifier.width(Dp(width))

    /** size(size), under a second name. */
    @JvmStatic
    fun m(modifier: Modifier3, size: Float): Modifier3 = modifier.size(Dp(size))

    /** width(width). */
    @JvmStatic
    fun r(modifier: Modifier3, width: Float): Modifier3 = modifier.width(Dp(width))

    /** wrapContentWidth(align) with its defaults mask; a defaulted alignment is CenterHorizontally. */
    @JvmStatic
    fun z(modifier: Modifier3, align: Alignment.Horizontal?, defaults: Int): Modifier3 =
        modifier.wrapContentWidth(align ?: Alignment.CenterHorizontally)

    /** wrapContentHeight(align) with its defaults mask; the stand-in's wrapContentHeight keeps the modifier. */
    @JvmStatic
    fun v(modifier: Modifier3, align: Alignment.Vertical?, defaults: Int): Modifier3 = modifier.wrapContentHeight()

    /** widthIn(min, max) with its defaults mask; a defaulted bound is unbounded. */
    @JvmStatic
    fun t(modifier: Modifier3, min: Float, max: Float, defaults: Int): Modifier3 =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max))
}

/** A layout id that the parent's measure policy finds its child by. */
class LayoutIdModifier(val layoutId: Any) : Modifier3.Element

object sc6 {
    /** Arrangement.Center (a HorizontalOrVertical). */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start. */
    @JvmField
    val a_3: Arrangement.Horizontal = Arrangement.Start

    /** layoutId. */
    @JvmStatic
    fun y(modifier: Modifier3, layoutId: Any): Modifier3 = modifier.then(LayoutIdModifier(layoutId))

    /** tween(durationMillis, delayMillis, easing) with its defaults mask; a defaulted easing is the tween's own. */
    @JvmStatic
    fun V(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, defaults: Int): androidx.compose.animation.core.TweenSpec<Any?> =
        if (easing == null) androidx.compose.animation.core.tween(durationMillis, delayMillis)
        else androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)

    /** tween() with its defaults. */
    @JvmStatic
    fun O(): androidx.compose.animation.core.TweenSpec<Any?> = androidx.compose.animation.core.tween()

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask. */
    @JvmStatic
    fun P(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): androidx.compose.animation.core.SpringSpec<Any?> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness)
}

object ng9 {
    /** rowMeasurePolicy. */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object us0 {
    /** The box measure policy for an alignment. */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxHelpers.boxMeasurePolicy(alignment, propagateMinConstraints)

    /** An empty Box: Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: Modifier3, composer: Composer, changed: Int) = BoxHelpers.box(modifier, composer, changed)
}

/** BoxScopeInstance; a is the instance. matchParentSize and align place nothing, so the modifier is kept. */
class gt0 private constructor() {
    /** matchParentSize. */
    fun a(modifier: Modifier3): Modifier3 = modifier

    /** align. */
    fun b(modifier: Modifier3, alignment: Alignment): Modifier3 = modifier

    companion object {
        @JvmField
        val a = gt0()
    }
}

object xq8 {
    /** Spacer: an empty layout that takes the modifier's size; nothing is laid out. */
    @JvmStatic
    fun i(composer: Composer, modifier: Modifier3) {}
}

object lb1 {
    /** drawBehind. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(modifier: Modifier3, onDraw: Function1<*, *>): Modifier3 = modifier.drawBehind(onDraw as DrawScope.() -> Unit)
}

object q59 {
    /** SubcomposeLayout: its content is composed while measuring, and nothing is measured. */
    @JvmStatic
    fun g(modifier: Modifier3?, measurePolicy: df4, composer: Composer, changed: Int, defaults: Int) {}
}

object csc {
    /** rememberComposableLambda: the lambda for a key, running the block this composition gives. */
    @JvmStatic
    fun b0(key: Int, composer: di4, block: Any?): androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(key, block, true)
}

object o02 {
    /** LocalDensity. */
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity

    /** LocalLayoutDirection. */
    @JvmField
    val n = androidx.compose.ui.platform.LocalLayoutDirection

    /** LocalWindowInfo. */
    @JvmField
    val u = androidx.compose.ui.platform.LocalWindowInfo

    /** LocalClipboardManager. */
    @JvmField
    val e = androidx.compose.ui.platform.LocalClipboardManager
}

object wh {
    /** isSystemInDarkTheme. */
    @JvmStatic
    fun J(composer: Composer): Boolean = isSystemInDarkTheme()
}

object rf7 {
    /** Closes the group of a `when` that matched no branch and gives the error to throw. */
    @JvmStatic
    fun w(key: Int, composer: Composer, isNode: Boolean): RuntimeException = ComposeErrors.branchMismatch(key, composer, isNode)

    /** The prefix followed by the number, a string concatenation the same holder carries. */
    @JvmStatic
    fun h(value: Int, prefix: String): String = prefix + value

    /** Ends three groups in order, each flag telling whether that group is a node's (GroupHelper.endGroups). */
    @JvmStatic
    fun x(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = GroupHelper.endGroups(composer, first, second, third)
}

object oc7 {
    /** background(color, shape); the color is packed as Compose packs it. */
    @JvmStatic
    fun j(modifier: Modifier3, color: Long, shape: Shape): Modifier3 = modifier.then(BackgroundModifier(Color(color.toULong()), null, shape))
}

/** material3's ColorScheme under its obfuscated name fp1: n its background, packed (the baseline light scheme's). */
class fp1(@JvmField val n: Long)

object hp1 {
    /** LocalColorScheme: the baseline light scheme unless a theme provides one. */
    @JvmField
    val a: CompositionLocal<fp1> = androidx.compose.runtime.staticCompositionLocalOf { fp1(Color(0xFFFEF7FF).value.toLong()) }

    /** contentColorFor(backgroundColor). */
    @JvmStatic
    fun b(color: Long, composer: Composer): Long =
        androidx.compose.material3.contentColorFor(Color(color.toULong())).value.toLong()
}

object g2c {
    /** clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    @JvmStatic
    fun p(modifier: Modifier3, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClick: Any?, onClick: Function0<*>, defaults: Int): Modifier3 =
        modifier.then(ClickableModifier(if (defaults and 1 != 0) true else enabled, onClickLabel, null) { onClick.invoke() })

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its defaults mask (bit 2 enabled). */
    @JvmStatic
    fun o(modifier: Modifier3, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, defaults: Int): Modifier3 =
        modifier.then(ClickableModifier(if (defaults and 4 != 0) true else enabled, onClickLabel, null) { onClick.invoke() })
}

object z4b {
    /** Text: gives its text to the composer; nothing is drawn. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier3?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textDecoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as? ComposerImpl)?.addText(text, modifier)
    }
}

object kv8 {
    /** ProvideContentColorTextStyle: the content runs with the content color and the text style provided. */
    @JvmStatic
    fun a(contentColor: Long, textStyle: TextStyle, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.provide(LocalContentColor, Color(contentColor.toULong())) {
            impl.provide(LocalTextStyle, LocalTextStyle.defaultValue.merge(textStyle)) {
                content.invoke(composer, (changed shr 6) and 14)
            }
        }
    }

    /** setOf(element), which the same holder carries. */
    @JvmStatic
    fun v(element: Any?): Set<Any?> = setOf(element)
}

/** The badge tokens: a the large label's text style, b and d the shapes, c and e the sizes in dp. */
object cg0 {
    @JvmField val a: TextStyle = TextStyle.Default
    @JvmField val b: Shape = CircleShape
    @JvmField val c: Float = 16f
    @JvmField val d: Shape = CircleShape
    @JvmField val e: Float = 6f
}

object r2a {
    /** The shape a token names; the tokens hold the shape itself. */
    @JvmStatic
    fun b(token: Shape, composer: Composer): Shape = token
}

object xub {
    /** The text style a token names; the tokens hold the style itself. */
    @JvmStatic
    fun a(token: TextStyle, composer: Composer): TextStyle = token
}

object l01 {
    /** Dialog: its content runs in place; there is no window. */
    @JvmStatic
    fun h(onDismissRequest: Function0<*>, properties: Any?, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int) {
        content.invoke(composer, (changed shr 6) and 14)
    }
}

/** MutableInteractionSource. */
typealias cf7 = androidx.compose.foundation.interaction.MutableInteractionSource

/** HoverableElement: hover interactions of the source; the stand-in has no pointer. */
class j74(@JvmField val a: androidx.compose.foundation.interaction.MutableInteractionSource) : Modifier3.Element

/** Intercom's typography: d the style of its small labels. */
class cj5(@JvmField val d: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default)

/** Intercom's LocalIntercomTypography. */
object dj5 {
    @JvmField
    val a: ProvidableCompositionLocal<cj5> = androidx.compose.runtime.staticCompositionLocalOf { cj5() }
}

/** A color kept boxed, packed as Compose packs it. */
class BoxedColor(@JvmField val a: Long)

/** Intercom's colors: h the color of text on a badge, E the color of the "New" label and its rules (packed). */
class sg5(@JvmField val h: BoxedColor = BoxedColor(Color.Black.value.toLong())) {
    @JvmField
    val E: Long = Color.Black.value.toLong()
}

/** Intercom's LocalIntercomColors. */
object tg5 {
    @JvmField
    val a: ProvidableCompositionLocal<sg5> = androidx.compose.runtime.staticCompositionLocalOf { sg5() }
}

/** The badged box's measure policy (f); nothing is measured. */
object mi {
    @JvmField
    val f: MeasurePolicy = NamedMeasurePolicy("BadgedBox", emptyList())
}

/**
 * Intercom's toggle (u88.a): a switch in the checked state that runs onToggle when clicked; nothing
 * is drawn. B is kotlinx.coroutines' launch with its defaults mask, as lowered callers start a
 * coroutine lambda in a scope.
 */
object u88 {
    @JvmStatic
    fun a(changed: Int, composer: Composer, onToggle: Function0<*>, checked: Boolean) {}

    /** launch(context, start, block): bit 1 of defaults leaves the context empty, bit 2 the start DEFAULT. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(
        scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?, block: Function2<*, *, *>, defaults: Int,
    ): kotlinx.coroutines.Job = scope.launch(
        if (defaults and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    )
}
