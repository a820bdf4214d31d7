package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.nearby.ui.InactiveRouteCellCompose
import sydeto.java.src.NearbyInactiveRouteCell

/**
 * The nearby list's inactive route cell as the lowered list content calls it (NearbyCellListContent:
 * the cell, its tap, a modifier, the extra height below it in dp, the composer and changed flags):
 * InactiveServiceCellCompose's InactiveRouteCellCompose, whose Dp parameter Java cannot pass.
 */
object InactiveRouteCells {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun inactiveRouteCell(cell: NearbyInactiveRouteCell, onAction: Function1<Any?, Any?>, modifier: Modifier3?, bottomPadding: Float, composer: Any?, changed: Int) =
        InactiveRouteCellCompose(cell, { onAction(it) }, bottomPadding.dp, modifier ?: Modifier)
}
