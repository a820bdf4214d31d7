package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sydeto.java.src.NearbyServiceCell

/**
 * The frame of a nearby service cell: the cell's pages (content) composed inside the cell's
 * modifier. pageLabel is the accessibility name of the cell's pages; the colours default to none.
 */
@Composable
fun NearbyCellCompose(
    cell: NearbyServiceCell,
    onAction: (Any) -> Unit,
    onPageChanged: (Any, Int) -> Unit,
    heightFactor: Float,
    modifier: Modifier,
    pagerState: PagerState,
    pageLabel: String,
    backgroundColor: () -> Color = { Color.Unspecified },
    foregroundColor: () -> Color = { Color.Unspecified },
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
    }
}
