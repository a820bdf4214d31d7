package com.calvalio.droid.eta_cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlinx.collections.immutable.ImmutableList
import sydeto.java.src.ETACard
import unnamed.ScrollableListState
import unnamed.asColor

/**
 * The leg's ETA cards side by side, itemSpacing apart, each its width in dp on its background
 * colour; a tap on a card hands its tap action to onAction.
 */
@Composable
fun EtaCardsList(
    cards: ImmutableList<ETACard>,
    onAction: (UserAction) -> Unit,
    listState: ScrollableListState,
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
    itemSpacing: Dp = 0.dp,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(itemSpacing)) {
        for (card in cards) {
            Box(
                Modifier.width(card.width.dp)
                    .background(card.backgroundColor.asColor(isDarkMode))
                    .clickable { card.tapAction?.let(onAction) },
            ) {}
        }
    }
}
