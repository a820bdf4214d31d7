package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.ActionableImage
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.ContextMenu
import sydeto.java.src.TextButton
import kotlinx.collections.immutable.ImmutableList
import sydeto.java.src.DashboardCard
import sydeto.java.src.TicketRowItemComponent
import sydeto.java.src.TripDetailsTransitSegment

/** A transit segment of a leg, through its lowered renderer; onHeaderAction answers whether its passed stops show. */
@Composable
fun TransitSegmentView(
    segment: TripDetailsTransitSegment,
    onHeaderAction: () -> Any?,
    onEtaCardAction: (Any?) -> Unit,
    onMapAction: (UserAction) -> Unit,
    modifier: Modifier,
    onHeaderHeight: (Int) -> Unit,
) {
    UiComposables.renderTransitSegment(
        segment,
        Action0 { onHeaderAction() },
        Action1<Any?> { onEtaCardAction(it) },
        Action1<Any?> { onMapAction(it as UserAction) },
        modifier,
        Action1<Any?> { onHeaderHeight(it as Int) },
        currentComposer,
        0,
        0,
    )
}

/** The leg's dashboard cards in a row, spacing apart; a card's action goes to onAction. */
@Composable
@JvmName("DashboardCardsRow")
fun DashboardCardsRow(
    cards: ImmutableList<DashboardCard>,
    onAction: (UserAction) -> Unit,
    modifier: Modifier,
    isDarkMode: Boolean,
    spacing: Dp,
    listState: LazyListState?,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
        for (card in cards) {
            CommonHelpers.DashboardCardItem(card, ModifierCompanion, isDarkMode, { action: Any? -> onAction(action as UserAction) }, currentComposer, 0, 0)
        }
    }
}

/** The ticket bar below a leg, as the component it is; its actions go to onAction. */
@Composable
fun TicketRowItem(
    ticketBar: TicketRowItemComponent,
    onAction: (UserAction) -> Unit,
    modifier: Modifier,
    isDarkMode: Boolean,
) {
    ComponentCompose(ticketBar, Action1<Any?> { onAction(it as UserAction) }, true, modifier, PaddingValues(0.dp)) {}
}

/**
 * A button that opens its context menu: the actionable image, or else the text button's title;
 * a tap shows the menu. While isVisible says so, the menu's available items follow, and a tapped
 * item's action goes to onAction.
 */
@Composable
fun ContextMenuButton(
    isVisible: () -> Boolean,
    onAction: (UserAction) -> Unit,
    onShow: () -> Unit,
    contextMenu: MutableState<ContextMenu>,
    modifier: Modifier,
    actionableImage: ActionableImage?,
    textButton: TextButton?,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Column(modifier) {
        Box(Modifier.clickable { onShow() }) {
            if (actionableImage != null) {
                ImageViewModelCompose(actionableImage.image)
            } else if (textButton != null) {
                LabelText(textButton.title, false)
            }
        }
        if (isVisible()) {
            for (section in contextMenu.value.sections) {
                for (item in section.items) {
                    if (item.isAvailable) {
                        Text(item.title, Modifier.clickable { onAction(item.action) })
                    }
                }
            }
        }
    }
}
