// Stand-in for Compose foundation's RoundedCornerShape under the name lowered Java code types it by: every
// RoundedCornerShape (stubs/androidx/compose/foundation/shape/RoundedCornerShape.kt) is a RoundedShape, and a
// corner-based shape (ComposeInteractionSource) as in Compose, and a Shape under the `unnamed` files'
// name for it (OutlineShape).
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection

abstract class RoundedShape : CornerShapeBase(), ComposeInteractionSource, OutlineShape {
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any?): ShapeOutline =
        super<ComposeInteractionSource>.createOutline(size, layoutDirection, density)
}
