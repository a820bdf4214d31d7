// Stand-in for Compose foundation's RoundedCornerShape under the name lowered Java code types it by: every
// RoundedCornerShape (stubs/androidx/compose/foundation/shape/RoundedCornerShape.kt) is a RoundedShape, and a
// corner-based shape (ComposeInteractionSource) as in Compose.
package unnamed

import androidx.compose.ui.graphics.Shape

abstract class RoundedShape : ComposeInteractionSource
