package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sydeto.java.src.NearbyRideshareProductCell

/** The product's labels: its request button's title and subtitle, in [color]. */
@Composable
fun RideshareProductLabels(cell: NearbyRideshareProductCell, color: Color) {
    val button = cell.requestRideButton ?: return
    Text(button.title.text, color = color)
    button.subtitle?.let { Text(it.text, color = color) }
}
