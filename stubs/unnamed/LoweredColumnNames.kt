// Stand-in for Compose foundation's column measure policy under the obfuscated names that lowered
// code in `unnamed` calls: sp1.a is columnMeasurePolicy(verticalArrangement, horizontalAlignment)
// and tp1 the ColumnMeasurePolicy it gives. Nothing is measured: the policy takes the smallest size
// the constraints allow and keeps the arrangement and alignment it was made with.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class tp1(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

object sp1 {
    /** columnMeasurePolicy. */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): tp1 =
        tp1(verticalArrangement, horizontalAlignment)
}
