// Stand-in for Compose runtime, foundation, material3, ui and constraintlayout members as the lowered
// sheets and screens in `unnamed`, vehicle_sheet and the trip planner call them, under the names the
// re-homed code gives them: the empty slot marker (ComposeDefaults), isSystemInDarkTheme
// (ThemeQueries), the state policies (StatePolicies), Arrangement.Top (Arrangements), the Column
// measure policy (ComposableFactory), HorizontalDivider (Dividers), BoxScope's matchParentSize and
// align (ImageLayoutModifiers), FontWeight.Bold (FontWeightValue), LineHeightStyle and its
// alignment, the lowered TextStyle constructor and copy (TextStyleSpec), Text (TextComposables), the
// window insets of the composition's view (InsetsAccess), rounded shapes (CornerRadiusFactory),
// rememberScrollState (ScrollStates), FillElement (FillSizeElement), Modifier.semantics
// (SemanticsModifiers), LaunchedEffect (LaunchedEffects), background and Card (BackgroundModifiers,
// CardComposables), the inline ConstraintLayout's remembered parts and MultiMeasureLayout
// (ConstraintSetHolder, ConstraintScope, LayoutComposables), AndroidView (AndroidViews), Surface
// (Surfaces), and RectangleShape and a pixel count as dp on the shared Shapes and DensityConversions.
// Nothing is laid out or drawn; Text gives its text to the composer.
package unnamed

import android.graphics.Insets
import android.os.Build
import android.view.WindowInsets
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

/** Composer.Empty, the value of a slot that holds nothing yet, under the names lowered code reads. */
object ComposeDefaults {
    @JvmField val Empty: tp0 = Composer.Empty
    @JvmField val EMPTY: tp0 = Composer.Empty
    @JvmField val empty: tp0 = Composer.Empty
    @JvmField val emptyValue: tp0 = Composer.Empty
    @JvmField val a: tp0 = Composer.Empty
}

object ThemeQueries {
    /** isSystemInDarkTheme: whether the composition's context is in night mode. */
    @JvmStatic
    fun isDark(composer: Composer): Boolean {
        val uiMode = composer.consume(LocalContext).resources.configuration.uiMode
        return uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }
}

object StatePolicies {
    /** neverEqualPolicy: every write counts as a change. */
    @JvmField val NeverEqual: SnapshotMutationPolicy<Any?> = SnapshotMutationPolicy { _, _ -> false }

    /** structuralEqualityPolicy: equal values are no change. */
    @JvmField val Structural: SnapshotMutationPolicy<Any?> = SnapshotMutationPolicy { a, b -> a == b }

    @JvmField val neverEqual: SnapshotMutationPolicy<Any?> = NeverEqual
}

object Arrangements {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top

    // The same and Row's under the names other callers read them by: Column's default (Top) and
    // Row's (Start), and End.
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
    @JvmField val ColumnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_DEFAULT: Arrangement.Vertical = Arrangement.Top
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val RowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_DEFAULT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val END: Arrangement.Horizontal = Arrangement.End

    /** CompositionLocalProvider(value, content) with one provided value, under the holder the lazy layout provider calls. */
    @JvmStatic
    fun provideLocals(value: ComposeEntry, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AnimationSpecs.provideLocals(arrayOf(value), content, composer, changed)

    // The survey's numeric rating rows: the rows of numbered boxes and the row of stars centred,
    // the lower and upper labels at the row's two ends.
    @JvmField val optionRowArrangement: Arrangement.Horizontal = Arrangement.Center
    @JvmField val starRowArrangement: Arrangement.Horizontal = Arrangement.Center
    @JvmField val labelRowArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween
}

object ComposableFactory {
    /** The Column measure policy for an arrangement and a horizontal alignment. */
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        NamedMeasurePolicy("Column", listOf(arrangement, alignment))
}

object Dividers {
    /** DividerDefaults.Thickness: a divider's default thickness, 1 dp. */
    @JvmField val Thickness: Float = 1.0f

    /** Divider(thickness, color) with its defaults mask: an empty layout node. */
    @JvmStatic
    fun divider(changed: Int, defaults: Int, composer: Composer, modifier: Modifier3?) {
        composer.startReplaceableGroup(1562471785)
        composer.endReplaceableGroup()
    }

    /** HorizontalDivider: an empty layout node. */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier3?, thickness: Float, color: Long, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(1562471785)
        composer.endReplaceableGroup()
    }

    /** HorizontalDivider(modifier, thickness, color) under its own name, with its defaults mask. */
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier3?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        horizontalDivider(modifier, thickness, color, composer, changed)
}

/** BoxScope's modifiers: nothing is laid out, so the modifier is kept as it is. */
object ImageLayoutModifiers {
    @JvmField val Instance: ImageLayoutModifiers = this

    fun matchParentSize(modifier: Modifier3): Modifier3 = modifier

    fun align(modifier: Modifier3, alignment: Alignment): Modifier3 = modifier

    // The other names lowered Java code reads BoxScopeInstance and its modifiers by; the
    // alignments it passes are of several re-homed types, so any alignment is taken.
    @JvmField val instance: ImageLayoutModifiers = this

    @JvmField val a: ImageLayoutModifiers = this

    @JvmField val scope: ImageLayoutModifiers = this

    fun align(modifier: Modifier3, alignment: Any?): Modifier3 = modifier

    fun b(modifier: Modifier3, alignment: Any?): Modifier3 = modifier

    fun alignment(modifier: Modifier3, alignment: Any?): Modifier3 = modifier

    fun applyAlignment(modifier: Modifier3, alignment: Any?): Modifier3 = modifier

    fun boxModifier(modifier: Modifier3, alignment: Any?): Modifier3 = modifier

    fun fill(modifier: Modifier3, alignment: Any?): Modifier3 = modifier

    fun matchParent(modifier: Modifier3): Modifier3 = modifier

    fun fillParent(modifier: Modifier3): Modifier3 = modifier
}

object FontWeightValue {
    @JvmField val Bold: FontWeight = FontWeight.Bold
}

object LineHeightAlignment {
    val Center: androidx.compose.ui.text.style.LineHeightStyle.Alignment =
        androidx.compose.ui.text.style.LineHeightStyle.Alignment.Center
}

/** The lowered LineHeightStyle constructor: the alignment is kept; lines are not trimmed here. */
fun LineHeightStyle(mask: Int, alignment: androidx.compose.ui.text.style.LineHeightStyle.Alignment, trim: Int) =
    androidx.compose.ui.text.style.LineHeightStyle(alignment, androidx.compose.ui.text.style.LineHeightStyle.Trim.None)

/**
 * The lowered TextStyle constructor and copy with their default masks: the values the TextStyle
 * stand-in keeps are taken (0 or null leaves a value unspecified); the others are dropped.
 */
object TextStyleSpec {
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        background: Long, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?,
        lineHeightStyle: Any?, mask: Int,
    ): TextStyle = TextStyle(
        color = packedColor(color),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
    )

    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long, textIndent: Any?,
        lineHeightStyle: Any?, mask: Int,
    ): TextStyle = style.merge(
        TextStyle(
            color = packedColor(color),
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textAlign = androidx.compose.ui.text.style.TextAlign(textAlign),
            lineHeight = lineHeight,
        ),
    )
}

/** A color packed as Compose packs it; 0 is unspecified. */
private fun packedColor(color: Long): androidx.compose.ui.graphics.Color =
    if (color == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong())

object TextComposables {
    /** Text with all its parameters: gives its text to the composer. */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier3?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        if (text != null) (composer as? ComposerImpl)?.addText(text, modifier)
    }

    /** Text of an annotated string, with its inline content: gives its text to the composer. */
    @JvmStatic
    fun text(
        text: AnnotatedText?, modifier: Modifier3?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<*, *>?, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        if (text != null) (composer as? ComposerImpl)?.addText(text.text, modifier)
    }
}

/** The window insets of one kind, as lowered code reads them through getInsets(). */
class InsetsValue(private val insets: Insets) {
    fun getInsets(): Insets = insets
}

/** The window insets of the composition's view. */
class InsetsHolderValue(private val view: android.view.View) {
    private fun of(type: Int): InsetsValue {
        val insets = if (Build.VERSION.SDK_INT >= 30) view.rootWindowInsets?.getInsets(type) else null
        return InsetsValue(insets ?: Insets.NONE)
    }

    val navigationBars: InsetsValue get() = of(WindowInsets.Type.navigationBars())
    val statusBars: InsetsValue get() = of(WindowInsets.Type.statusBars())
}

object InsetsAccess {
    @JvmStatic
    fun current(composer: Composer): InsetsHolderValue = InsetsHolderValue(composer.consume(LocalView))
}

object CornerRadiusFactory {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); bits 4 and 8 of mask leave the bottom corners square. */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, mask: Int): Shape =
        RoundedCornerShape(topStart = Dp(topStart), topEnd = Dp(topEnd))

    /** RoundedCornerShape(percent): corners of percent of the shorter side. */
    @JvmStatic
    fun create(percent: Int): ComposeInteractionSource = PercentCornerShape(percent)

    /** CircleShape: corners of half the shorter side. */
    @JvmField
    val CIRCLE: ComposeInteractionSource = PercentCornerShape(50)

    /** The shape graphicsLayer and background fall back to: a rectangle, square corners. */
    @JvmField
    val DEFAULT_SHAPE: ComposeInteractionSource = PercentCornerShape(0)

    /** RoundedCornerShape(percent): corners of percent of the shorter side, as a Compose shape. */
    @JvmStatic
    fun roundedCorner(percent: Int): androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun roundedCorner(radius: Float): Shape = RoundedCornerShape(Dp(radius))

    /** RoundedCornerShape(radius.dp), typed as the rounded shape a cell's background takes. */
    @JvmStatic
    fun cornerRadius(radius: Float): RoundedShape = RoundedCornerShape(Dp(radius))

    /** CircleShape, the shape avatars and their badges are drawn in. */
    @JvmField
    val defaultShape: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    /** CIRCLE under the name the marker code reads it by. */
    @JvmField
    val circle: ComposeInteractionSource = CIRCLE

    // The same shapes under the names other callers read them by.
    @JvmField
    val CircleShape: ComposeInteractionSource = CIRCLE

    @JvmStatic
    fun roundedPercent(percent: Int): ComposeInteractionSource = create(percent)

    @JvmStatic
    fun percentShape(percent: Int): ComposeInteractionSource = create(percent)

    /** The same radius on all four corners. */
    @JvmStatic
    fun allCorners(radius: Float): Shape = rounded(radius)
}

/** A rounded-corner shape given in percent, as the re-homed code types it. */
data class PercentCornerShape(val percent: Int) : ComposeInteractionSource

object ScrollStates {
    /** rememberScrollState: a scroll state kept in the current slot. */
    @JvmStatic
    fun rememberScrollState(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ScrollState(if (defaults and 1 != 0) 0 else initial)
            composer.updateRememberedValue(state)
        }
        return state as ScrollState
    }
}

/** Color.Transparent and Color.Gray, packed. */
val ColorConstants.Companion.Transparent: Long get() = 0L
val ColorConstants.Companion.Gray: Long get() = 0xFF888888L shl 32

/** FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize): the direction and fraction are kept. */
class FillSizeElement(
    @JvmField val direction: androidx.compose.foundation.layout.Direction,
    @JvmField val fraction: Float,
) : Modifier3.Element

object SemanticsModifiers {
    /** Modifier.semantics(mergeDescendants): the block sets the properties on a receiver. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier3 =
        (modifier as Modifier3).semantics(mergeDescendants) { (properties as Function1<Any?, Any?>).invoke(this) }

    /** Modifier.semantics without merging the children's semantics. */
    @JvmStatic
    fun semantics(modifier: UiModifier, properties: Function1<*, *>): Modifier3 = semantics(modifier, false, properties)

    /** Modifier.clearAndSetSemantics: the block's properties replace those of the children. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clearSemantics(modifier: UiModifier, properties: Function1<*, *>): Modifier3 =
        (modifier as Modifier3).clearAndSetSemantics { (properties as Function1<Any?, Any?>).invoke(this) }

    /**
     * The delegated semantics properties' references; lowered callers read the array, and an element
     * of it, only to load the class, so it holds nulls at the indexes they read.
     */
    @JvmField
    val delegatedProperties: Array<PropertyRef?> = arrayOfNulls(32)

    /** contentDescription = label: the description is kept as a one-element list. */
    @JvmStatic
    fun setLabel(receiver: EventHandler, label: String) {
        receiver.handle(SemanticsKeys.contentDescription, listOf(label))
    }

    /** contentDescription = description, under Compose's own name. */
    @JvmStatic
    fun setContentDescription(receiver: EventHandler, description: String) = setLabel(receiver, description)

    /** customActions = actions. */
    @JvmStatic
    fun setCustomActions(receiver: EventHandler, actions: List<*>) {
        receiver.handle(SemanticsKeys.customActions, actions)
    }

    /** Marks the node hidden (or not) from accessibility services. */
    @JvmStatic
    fun setHidden(receiver: EventHandler, hidden: Boolean) {
        receiver.handle(SemanticsKeys.hidden, hidden)
    }

    /** Enabled or not: a disabled node gets the Disabled property (disabled()); an enabled one sets nothing. */
    @JvmStatic
    fun setEnabled(receiver: EventHandler, enabled: Boolean) {
        if (!enabled) receiver.handle(SemanticsKeys.disabled, Unit)
    }

    /** testTag = tag. */
    @JvmStatic
    fun setTestTag(receiver: EventHandler, tag: String) {
        receiver.handle(SemanticsKeys.testTag, tag)
    }

    /** testTag = tag, under the other name lowered code calls it by. */
    @JvmStatic
    fun setTag(receiver: EventHandler, tag: String) = setTestTag(receiver, tag)

    /** role = the Role of this value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList), kept boxed as RoleSpec as Compose keeps it. */
    @JvmStatic
    fun setRole(receiver: EventHandler, role: Int) {
        receiver.handle(SemanticsKeys.role, RoleSpec(role))
    }

    /** onClick(label = null, action): the node's click action. */
    @JvmStatic
    fun setClickAction(receiver: EventHandler, action: Function0<*>) {
        receiver.handle(SemanticsKeys.clickAction, LabeledAction(null, action))
    }

    /** heading(): a true flag marks the node as a heading. */
    @JvmStatic
    fun setHeading(receiver: EventHandler, heading: Boolean) {
        if (heading) receiver.handle(SemanticsKeys.heading, Unit)
    }

    /** testTagsAsResourceId = value: test tags are exposed as resource ids. */
    @JvmStatic
    fun setTestTagsAsResourceId(receiver: EventHandler, value: Boolean) {
        receiver.handle(SemanticsKeys.testTagsAsResourceId, value)
    }

    /** isTraversalGroup = group. */
    @JvmStatic
    fun setTraversalGroup(receiver: EventHandler, group: Boolean) {
        receiver.handle(SemanticsKeys.isTraversalGroup, group)
    }

    /** Whether the node merges the semantics of its descendants. */
    @JvmStatic
    fun setMergeDescendants(config: SemanticsConfig, merge: Boolean) {
        config.mergeDescendants = merge
    }

    /** horizontalScrollAxisRange = range. */
    @JvmStatic
    fun setHorizontalScrollAxisRange(receiver: EventHandler, range: Any?) {
        receiver.handle(SemanticsKeys.HORIZONTAL_AXIS_RANGE, range)
    }

    /** liveRegion = mode (LiveRegionMode's value: 0 polite, 1 assertive). */
    @JvmStatic
    fun applyMode(receiver: EventHandler, mode: Int) {
        receiver.handle(SemanticsKeys.liveRegion, mode)
    }
}

/** One run of a launched effect: the key it ran for and its job. */
private class LaunchedRun(val key: Any?, val job: kotlinx.coroutines.Job)

object LaunchedEffects {
    /**
     * LaunchedEffect(key) in the lowered form: the block (a suspend lambda taking the coroutine scope)
     * runs in a coroutine on the main thread, and runs again, the earlier run cancelled, when key
     * changes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        val old = composer.rememberedValue()
        if (old is LaunchedRun && old.key == key) return
        if (old is LaunchedRun) old.job.cancel()
        val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main)
            .launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        composer.updateRememberedValue(LaunchedRun(key, job))
    }

    /** LaunchedEffect(key1, key2) in the lowered form: runs again when either key changes. */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        launchedEffect(composer, block, listOf(key1, key2))
    }
}

object BackgroundModifiers {
    /** Modifier.background with a packed color. */
    @JvmStatic
    fun background(modifier: Modifier3, color: Long, shape: Shape): Modifier3 =
        modifier.background(packedColor(color), shape)

    /**
     * Modifier.background with a brush, in its lowered defaults form: a null shape (mask bit 2) is
     * RectangleShape; alpha (mask bit 4) is not passed, so it stays 1.
     */
    @JvmStatic
    fun background(modifier: Modifier3, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, mask: Int): Modifier3 =
        modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)
}

object CardComposables {
    /** Card: a node group whose content runs in a column scope. */
    @JvmStatic
    fun card(
        modifier: Modifier3?, shape: Shape?, flag: Boolean, content: androidx.compose.runtime.internal.a,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(-1429944658)
        ComposerImpl.inElement(composer, modifier) { content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, (changed shr 9) and 14) }
        composer.endReplaceableGroup()
    }
}

/**
 * ConstraintLayoutScope of the inline ConstraintLayout DSL, and the constrainAs block's ConstrainScope
 * under the same name: its own anchors, the parent's, and the dimension asked for, as plain values
 * (nothing is laid out).
 */
open class ConstraintScope {
    @JvmField val parent: AnchorRef = AnchorRef("parent")
    @JvmField val top: AnchorLink = AnchorLink("top")
    @JvmField val bottom: AnchorLink = AnchorLink("bottom")
    @JvmField val start: AnchorLink = AnchorLink("start")
    @JvmField val end: AnchorLink = AnchorLink("end")

    /** The width and height asked for (a Dimension). */
    @JvmField var dimension: Any? = null

    fun setDimension(dimension: Any?) {
        this.dimension = dimension
    }

    /** The hash of the helpers (barriers, guidelines, chains) the content made; the stand-in makes none. */
    @JvmField var helpersHashCode: Int = 0

    private var refCount = 0

    /** The references and helpers this composition of the content made, in creation order. */
    @JvmField val contentState: ConstraintContent = ConstraintContent()

    /** Forgets the references and helpers of the last composition, as each composition of the content starts. */
    fun reset() {
        helpersHashCode = 0
        refCount = 0
        contentState.entries.clear()
    }

    /** A new reference of this layout, numbered in creation order. */
    fun createRef(): AnchorRef = AnchorRef(refCount++).also { contentState.entries.add(it) }

    /** A new helper anchor (a guideline) of this layout: it joins the helpers, so the helpers hash moves. */
    fun createAnchor(): AnchorLink {
        val anchor = AnchorLink("anchor")
        contentState.entries.add(anchor)
        helpersHashCode = (helpersHashCode * 1009 + contentState.entries.size) % 1000000007
        return anchor
    }

    /** The references to come (ConstrainedLayoutReferences): they are created from the scope they name. */
    fun createRefs(): References = References(this)

    class References(@JvmField val scope: ConstraintScope)

    companion object {
        /**
         * Modifier.constrainAs: the reference and its constraint block join the modifier as an element; the
         * block is run on the reference's own constrain scope, so its links are kept (nothing is laid out).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun constrainAs(modifier: UiModifier, ref: AnchorRef, constrainBlock: Function1<*, *>): Modifier3 {
            val constrainScope = ConstraintScope()
            (constrainBlock as (Any?) -> Any?).invoke(constrainScope)
            return (modifier as Modifier3).then(ConstrainedElement(ref, constrainScope))
        }
    }
}

/** A layout scope's content: the references and helpers it made; snapshot copies them. */
class ConstraintContent {
    @JvmField val entries: MutableList<Any?> = ArrayList()

    fun snapshot(): List<Any?> = ArrayList(entries)
}

/** The element constrainAs adds: the reference and the constraints its block set. */
class ConstrainedElement(@JvmField val ref: AnchorRef, @JvmField val constraints: ConstraintScope) : Modifier3.Element

/** A constrained layout reference: its four anchors. */
class AnchorRef(@JvmField val id: Any?) {
    @JvmField val top: AnchorLink = AnchorLink("top")
    @JvmField val bottom: AnchorLink = AnchorLink("bottom")
    @JvmField val start: AnchorLink = AnchorLink("start")
    @JvmField val end: AnchorLink = AnchorLink("end")
}

/** An anchor of a constrained layout (Horizontal/VerticalAnchorable) and the anchor it is linked to, with its margin. */
class AnchorLink(@JvmField val side: String) {
    @JvmField var linkedTo: AnchorLink? = null
    @JvmField var margin: Float = 0f

    companion object {
        /** linkTo with its defaults mask: bit 2 leaves the margin at 0, bit 4 leaves the gone margin unset. */
        @JvmStatic
        fun linkVertical(from: AnchorLink, to: AnchorLink, margin: Float, defaults: Int) {
            from.linkedTo = to
            from.margin = if (defaults and 2 != 0) 0f else margin
        }

        @JvmStatic
        fun linkHorizontal(from: AnchorLink, to: AnchorLink, margin: Float, defaults: Int) = linkVertical(from, to, margin, defaults)
    }
}

/** The remembered parts of an inline ConstraintLayout: its measurer, scope and constraint set, each kept in the current slot. */
object ConstraintSetHolder {
    @JvmStatic
    fun createMeasurer(density: Density, composer: Composer): androidx.constraintlayout.compose.d =
        androidx.constraintlayout.compose.d(density).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun createLayoutScope(composer: Composer): ConstraintScope =
        ConstraintScope().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun createConstraintSet(scope: ConstraintScope, composer: Composer): androidx.constraintlayout.compose.b =
        androidx.constraintlayout.compose.b().also { composer.updateRememberedValue(it) }
}

object LayoutComposables {
    /** MultiMeasureLayout: a node group whose content is composed; nothing is measured. */
    @JvmStatic
    fun multiMeasureLayout(modifier: Modifier3?, content: androidx.compose.runtime.internal.a, measurePolicy: Any?, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(1949933075)
        ComposerImpl.inElement(composer, modifier) { content.invoke(composer, (changed shr 3) and 14) }
        composer.endReplaceableGroup()
    }
}

object AndroidViews {
    /**
     * AndroidView: the view is made once by factory from the composition's context and kept in
     * the current slot; update runs on it in every composition. The view is not attached or drawn.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun androidView(factory: Function1<*, *>, modifier: Modifier3?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        var view = composer.rememberedValue()
        if (view === Composer.Empty) {
            view = (factory as (Any?) -> Any?).invoke(composer.consume(LocalContext))
            composer.updateRememberedValue(view)
        }
        (update as ((Any?) -> Any?)?)?.invoke(view)
    }
}

object Surfaces {
    /** Surface: a node group whose content is composed; nothing is drawn. */
    @JvmStatic
    fun Surface(
        modifier: Modifier3?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(-513881741)
        ComposerImpl.inElement(composer, modifier) { content.invoke(composer, (changed shr 21) and 14) }
        composer.endReplaceableGroup()
    }
}

/** RectangleShape, as lowered code reads it from Shapes. */
val Shapes.Rectangle: Shape get() = androidx.compose.ui.graphics.RectangleShape

/** A pixel count in dp: 96px at density 3 is 32dp. */
fun DensityConversions.pxToDp(px: Int, density: Density): Float = px / density.density
