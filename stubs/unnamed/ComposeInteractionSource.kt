// Stand-in for androidx.compose.foundation.shape's CornerBasedShape (the rounded-corner shapes) under
// the name the re-homed code in `unnamed` gives it.
package unnamed

import androidx.compose.ui.graphics.Shape

interface ComposeInteractionSource : Shape
