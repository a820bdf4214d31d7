// Stand-in for androidx.compose.ui.layout's Layout composable, MeasurePolicy, alignment lines
// and onSizeChanged: Layout runs its content; nothing is measured, so the policy is kept unused.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) =
    unnamed.ComposerImpl.inElement(null, modifier) { content() }

open class AlignmentLine(val name: String)

object FirstBaseline : AlignmentLine("FirstBaseline")

object LastBaseline : AlignmentLine("LastBaseline")

class OnSizeChangedModifier(val onSizeChanged: (IntSize) -> Unit) : unnamed.Modifier3.Element

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = then(OnSizeChangedModifier(onSizeChanged))

/** Where a laid-out element is: the stand-in lays nothing out, so no callback is ever made. */
interface LayoutCoordinates {
    val size: IntSize

    /** localToRoot of a packed offset; the stand-in lays nothing out, so every node sits at the root's origin. */
    fun localToRoot(relativeToLocal: Long): Long = relativeToLocal

    /** The coordinates of the parent layout: the stand-in lays nothing out, so no node has a parent. */
    val parentCoordinates: LayoutCoordinates? get() = null

    /**
     * transformToScreen: matrix (4x4 values) gets the transform from this node to the screen. The stand-in
     * places every node at the screen's origin, so that transform is the identity and matrix stays as it is.
     */
    fun transformToScreen(matrix: FloatArray) {}

    /** Whether the node is placed: the stand-in places nothing. */
    val isAttached: Boolean get() = false

    /** localPositionOf a packed offset in source: every node sits at the root's origin. */
    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long = relativeToSource
}

class OnGloballyPositionedModifier(val onGloballyPositioned: (LayoutCoordinates) -> Unit) : unnamed.Modifier3.Element

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(OnGloballyPositionedModifier(onGloballyPositioned))

class OnPlacedModifier(val onPlaced: (LayoutCoordinates) -> Unit) : unnamed.Modifier3.Element

fun Modifier.onPlaced(onPlaced: (LayoutCoordinates) -> Unit): Modifier = then(OnPlacedModifier(onPlaced))
