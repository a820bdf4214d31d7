// Stand-in for androidx.compose.ui.layout's layout modifier and positionInParent: the modifier keeps
// its measure block; nothing is laid out, so every element sits at its parent's origin.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints

class LayoutModifierElement(val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult) : unnamed.Modifier3.Element

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
    then(LayoutModifierElement(measure))

fun LayoutCoordinates.positionInParent(): Offset = Offset.Zero
