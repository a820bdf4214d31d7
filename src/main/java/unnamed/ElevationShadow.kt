package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import sydeto.java.src.ShadowElevation

/**
 * A drop shadow at one of the design's depths (Elevation_N casts N dp) in the given shape and
 * color. The content is not clipped to the shape.
 */
fun Modifier.elevationShadow(
    elevation: ShadowElevation,
    shape: Shape = RectangleShape,
    color: Color = Color.Black,
): Modifier {
    val depth = when (elevation) {
        ShadowElevation.Elevation_0 -> 0
        ShadowElevation.Elevation_4 -> 4
        ShadowElevation.Elevation_8 -> 8
        ShadowElevation.Elevation_12 -> 12
        ShadowElevation.Elevation_16 -> 16
        ShadowElevation.Elevation_20 -> 20
        ShadowElevation.Elevation_24 -> 24
    }
    return shadow(depth.dp, shape, clip = false, ambientColor = color, spotColor = color)
}
