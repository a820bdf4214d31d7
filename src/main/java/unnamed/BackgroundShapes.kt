package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import sydeto.java.src.Background
import sydeto.java.src.BackgroundShape
import sydeto.java.src.Padding

/**
 * The shape of an engine background: a circle, or a rectangle with its corner radius in dp. With
 * topOnly, only the top corners of the rectangle are rounded.
 */
fun Background.toShape(topOnly: Boolean): Shape = when (shape) {
    BackgroundShape.Circle -> CircleShape
    BackgroundShape.Rectangle -> if (topOnly) {
        RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
    } else {
        RoundedCornerShape(cornerRadius.dp)
    }
}

/** An engine padding, whose sides are in dp, as Compose padding. */
fun Padding.toPaddingValues(): PaddingValues =
    PaddingValues(start = left.dp, top = top.dp, end = right.dp, bottom = bottom.dp)
