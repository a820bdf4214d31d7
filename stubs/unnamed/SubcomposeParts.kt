// Stand-in for Compose's SubcomposeLayout and BoxWithConstraints internals under the names the
// re-homed lambdas in `unnamed` use: the boxed Constraints, the subcompose scope, the measure block
// and the scope that carries a pass's constraints.
package unnamed

import androidx.compose.runtime.Composer

/** Compose's Constraints, boxed: the packed value. */
class LayoutConstraints(@JvmField val value: Long)

/** SubcomposeMeasureScope: composes a slot's content and gives its measurables. */
interface SubcomposeContext {
    fun subcompose(slotId: Any?, content: (Composer, Int) -> Unit): List<Any?>
}

/** A SubcomposeLayout's measure block. */
fun interface LayoutMeasurer {
    fun measure(scope: SubcomposeContext, measurables: List<Any?>, constraints: Long): Any?
}

/** BoxWithConstraintsScope: the subcompose scope with this pass's constraints. */
class ConstrainedScope(@JvmField val scope: SubcomposeContext, @JvmField val constraints: Long)
