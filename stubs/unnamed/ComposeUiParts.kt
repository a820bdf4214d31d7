// Stand-in for Compose ui, foundation and runtime internals that the re-homed code in `unnamed`
// (AppUtils) reaches under these names: the node setters and alignments of lowered layouts
// (UiNodeConstants), the row and box measure policies, Box, Canvas and Image as lowered calls,
// CompositionLocalProvider for one value (LayoutHelpers.provideLocal), DisposableEffect, the
// snapshot hooks, modifier locals and nodes, the graphics layer element and its defaults, the
// colour matrix filter, font variation settings, and the frame clock. Nothing is laid out or drawn;
// values are kept as given.
package unnamed

import android.content.Context
import android.graphics.Paint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.CoroutineContext

/** ComposeUiNode's setters and the default alignments that lowered Row and Box calls pass. */
object UiNodeConstants {
    @JvmField val SET_MEASURE_POLICY: df4 = j97.Z
    @JvmField val SET_LOCALS: df4 = j97.Y
    @JvmField val SET_KEY_HASH: df4 = j97.J0
    @JvmField val SET_MODIFIER: df4 = j97.Q
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val OVERLAY_ALIGNMENT: Alignment = Alignment.BottomCenter

    /** Hands the compound key hash to a new node; no node is built here. */
    @JvmStatic
    fun syncKeyHash(composer: Composer) {}
}

/** A measure policy that places nothing: it takes the smallest size the constraints allow. */
class NamedMeasurePolicy(val name: String, val values: List<Any?>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        NamedMeasurePolicy("Row", listOf(arrangement, alignment))
}

object BoxHelpers {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        NamedMeasurePolicy("Box", listOf(alignment, propagateMinConstraints))

    /** An empty Box: its node group is opened and closed. */
    @JvmStatic
    fun box(modifier: Modifier3, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-211209833)
        composer.endReplaceableGroup()
    }
}

/** BoxScopeInstance: align places nothing, so the modifier is kept as it is. */
class BoxScopeHolder private constructor() {
    fun align(modifier: Modifier3, alignment: Alignment): Modifier3 = modifier

    companion object {
        @JvmField
        val INSTANCE = BoxScopeHolder()
    }
}

object CanvasComposables {
    /** Canvas: nothing is drawn, so onDraw is kept by no one. */
    @JvmStatic
    fun canvas(onDraw: Function1<*, *>, modifier: Modifier3, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) {}

    /** Canvas(modifier, onDraw) without a description: nothing is drawn. */
    @JvmStatic
    fun canvas(modifier: UiModifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {}
}

object ImageComposables {
    /** Image: nothing is drawn; it is tapped by its content description. */
    @JvmStatic
    fun image(
        painter: Any?, contentDescription: String?, modifier: Modifier3?, alignment: Alignment?, contentScale: Any?, alpha: Float,
        colorFilter: ColorFilterSpec?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposerImpl.image(composer, modifier, contentDescription)
}

object LayoutHelpers {
    /** CompositionLocalProvider of one value around a lowered content lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideLocal(value: ProvidedValue<*>, content: androidx.compose.runtime.internal.a?, composer: Composer, changed: Int) {
        (composer as ComposerImpl).provide(value.compositionLocal as CompositionLocal<Any?>, value.value) {
            content?.invoke(composer, (changed shr 3) and 14)
        }
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content) in its lowered form: nothing is laid out; the content
     * runs once in the flow row's scope.
     */
    @JvmStatic
    fun FlowRow(
        modifier: Modifier3, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        ComposerImpl.inElement(composer, modifier) { content.invoke(androidx.compose.foundation.layout.RowScopeInstance, composer, 6) }
    }
}

object ComposeErrors {
    /** Closes the group of a `when` that matched no branch and gives the error to throw. */
    @JvmStatic
    fun branchMismatch(key: Int, composer: Composer, isNode: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        composer.end(isNode)
        return NoWhenBranchMatchedException()
    }
}

object InteractionSources {
    /** A new interaction source, remembered at the current slot. */
    @JvmStatic
    fun rememberNew(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** remember { MutableInteractionSource() }, as rememberNew. */
    @JvmStatic
    fun remember(composer: Composer): MutableInteractionSource = rememberNew(composer)
}

/** The scope a disposable effect runs in; onDispose gives back the block to run on disposal. */
class DisposableScope {
    fun onDispose(block: () -> Unit): () -> Unit = block
}

object Effects {
    /** DisposableEffect: the effect runs when its key changes. A stand-in composition is never disposed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        if (composer.changed(key)) {
            (effect as (Any?) -> Any?).invoke(DisposableScope())
        }
    }
}

/** A snapshot as the non-observable update sees it; the stand-in has no snapshot system. */
class SnapshotHandle {
    fun readObserver(): Function1<*, *>? = null
}

object Snapshots {
    @JvmStatic
    fun current(): SnapshotHandle? = null

    @JvmStatic
    fun makeCurrentNonObservable(snapshot: SnapshotHandle?): SnapshotHandle? = snapshot

    @JvmStatic
    fun restoreNonObservable(snapshot: SnapshotHandle?, previous: SnapshotHandle?, readObserver: Function1<*, *>?) {}

    /** The lock writes to state records are made under. */
    @JvmField
    val lock: Any = Any()

    /** The current snapshot: the stand-in has only the global one. */
    @JvmStatic
    fun currentSnapshot(): SnapshotContext = RootSnapshot.GLOBAL

    /** The record of state that the current snapshot reads: with one snapshot, the first record. */
    @JvmStatic
    fun readable(record: SnapshotRecord, state: Any?): SnapshotRecord = record

    /** The record current for the current snapshot: with one snapshot, the first record. */
    @JvmStatic
    fun current(record: SnapshotRecord): SnapshotRecord = record

    /** The record to write in snapshot: with one snapshot, the current record is written in place. */
    @JvmStatic
    fun writableRecord(record: SnapshotRecord, state: Any?, snapshot: SnapshotContext, candidate: SnapshotRecord): SnapshotRecord =
        candidate

    /** The record to overwrite with a new value of state: with one snapshot, the current record is written in place. */
    @JvmStatic
    fun overwritableRecord(record: SnapshotRecord, state: Any?): SnapshotRecord = record

    /** A write to state in snapshot: nothing observes writes here; the snapshot counts it. */
    @JvmStatic
    fun notifyWrite(snapshot: SnapshotContext, state: Any?) {
        snapshot.writeCount++
    }
}

object ErrorHelpers {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()
}

object Failures {
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    /** A Kotlin `when` without else that matched no branch. */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** error(message): an IllegalStateException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** An operation the receiver does not support. */
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()

    /** require's failure: an IllegalArgumentException with the message. */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalArgumentException(message)

    /** A value the caller can't take: an IllegalArgumentException with the message followed by the value. */
    @JvmStatic
    fun rejectValue(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
}

/** A modifier local's key (ModifierLocal) and its default value factory. */
class LocalKey(val defaultFactory: () -> Any?)

/** The default of a modifier local: none. */
class LocalDefault(val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = null
}

/** A node that reads modifier locals; the stand-in provides none, so each reads its default. */
interface LocalConsumerNode {
    fun currentValueOf(key: LocalKey): Any? = key.defaultFactory()
}

/** A modifier node (DelegatableNode): node is the node itself. */
interface ModifierNode {
    val node: Modifier3.Node
}

/** A modifier element that keeps a block. */
class BlockElement(val block: Function1<*, *>) : Modifier3.Element

/** GraphicsLayerElement: the layer's values as given. */
class LayerElement(
    val scaleX: Float, val scaleY: Float, val alpha: Float, val translationX: Float, val translationY: Float,
    val shadowElevation: Float, val rotationX: Float, val rotationY: Float, val rotationZ: Float, val cameraDistance: Float,
    val transformOrigin: Long, val shape: Shape?, val clip: Boolean, val renderEffect: Any?, val ambientShadowColor: Long,
    val spotShadowColor: Long, val compositingStrategy: Int, val blendMode: Int, val colorFilter: Any?, val defaults: LayerDefaults,
) : Modifier3.Element

class LayerDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = LayerDefaults()
    }
}

object TransformOrigins {
    /** TransformOrigin.Center: 0.5 and 0.5 packed as two float bit patterns. */
    @JvmField
    val CENTER: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed as CENTER is. */
    @JvmStatic
    fun of(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xffffffffL)
}

object ShadowColors {
    /** DefaultShadowColor: black. */
    @JvmField
    val DEFAULT: Long = Color.Black.value.toLong()
}

/** ColorFilter.colorMatrix: the platform filter and the matrix it was made from. */
class MatrixColorFilter(val nativeFilter: android.graphics.ColorFilter) : ColorFilterSpec {
    var matrix: android.graphics.ColorMatrix? = null

    /** The matrix's values, as lowered code sets them beside the filter made from them. */
    @JvmField var values: FloatArray? = null
}

/** FontVariation.Setting and FontVariation.Settings. */
class FontVariationSetting(val axisName: String, val value: Float)

class FontVariationSettings(val settings: List<FontVariationSetting>)

object FontVariations {
    /** The settings as Paint.setFontVariationSettings reads them: 'wght' 700, 'ital' 1. */
    @JvmStatic
    fun toSettingsString(variations: FontVariationSettings, context: Context): String =
        variations.settings.joinToString(", ") { "'" + it.axisName + "' " + it.value }
}

object PaintCache {
    @JvmField
    val threadPaint: ThreadLocal<Paint> = ThreadLocal()
}

object ContextKeys {
    /** A context element whose presence forbids waiting for a frame here. */
    object GuardKey : CoroutineContext.Key<CoroutineContext.Element>

    @JvmField
    val GUARD_KEY: CoroutineContext.Key<CoroutineContext.Element> = GuardKey
}

/** A frame clock that gives each frame the current time in nanoseconds. */
class FrameClockHandle {
    @Suppress("UNCHECKED_CAST")
    suspend fun withFrame(block: Function1<*, *>): Any? = (block as (Long) -> Any?).invoke(System.nanoTime())
}

object StdHelpers {
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClockHandle = FrameClockHandle()
}
