package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.b
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.launch
import sydeto.java.src.TripHistoryStatsCardsRow

/**
 * A lazy row's items, picked by kind. Kind 3 is the trip history stats cards row: one item per card,
 * keyed by the card's identifier, each a stats card in the row's colours; a tapped card is scrolled
 * into place in the row (the list state, on the composition's scope) before its tap action is handed
 * on.
 */
class StatsRowContentLambda(
    @JvmField val kind: Byte,
    @JvmField val row: TripHistoryStatsCardsRow,
    @JvmField val onAction: Action1<*>,
    @JvmField val scope: CompositionScope,
    @JvmField val listState: b,
    @JvmField val darkMode: Boolean,
) : Action1<LazyListScope> {
    override fun invoke(list: LazyListScope): Any? {
        row.cards.forEachIndexed { index, card ->
            list.item(card.identifier) {
                val onClick = object : Action {
                    override fun invoke(): Any? {
                        scope.launch { listState.animateScrollToItem(index) }
                        return Unit
                    }
                }
                // Defaults bit 8: the card takes the empty modifier.
                TripDetailsComposables.renderStatsCard(card, onAction, darkMode, null, onClick, currentComposer, 0, 8)
            }
        }
        return Unit
    }
}
