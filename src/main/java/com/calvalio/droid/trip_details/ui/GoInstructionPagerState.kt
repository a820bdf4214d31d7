/*
 * Keeps the instruction-card pager on the right item as the summary card is replaced. The card
 * sits in Compose state, so pageCount follows it. Scrolls started in code record their target in
 * pendingPage so the event collector skips the page change they cause, and selections are reported
 * through notifyPageSelected.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import sydeto.java.src.GOSummaryCard
import unnamed.ComposeFunction2

/**
 * Starts on the first card whose item id equals initialSelectedItemId, else on page 0.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class GoInstructionPagerState(card: GOSummaryCard, initialSelectedItemId: Long?) :
    PagerState(
        currentPage = card.bigInstructionsCards
            .indexOfFirst { it.associatedItemId == initialSelectedItemId }
            .coerceAtLeast(0),
        currentPageOffsetFraction = 0f
    ) {
    private val cardState = mutableStateOf(card)

    // Page of a scroll started from code, so the page change it causes is not reported again.
    var pendingPage = -1

    val currentCard get() = cardState.value

    override val pageCount get() = currentCard.bigInstructionsCards.size

    suspend fun selectItem(itemId: Long, onPageSelected: ComposeFunction2) {
        val index = currentCard.bigInstructionsCards.indexOfFirst { it.associatedItemId == itemId }
        // An unknown id does nothing; a known one is reported even if already shown.
        if (index < 0) return
        if (index != currentPage) {
            scrollToPage(index)
        }
        notifyPageSelected(onPageSelected, index)
    }

    suspend fun scrollToPage(page: Int) {
        pendingPage = page
        animateScrollToPage(page)
    }

    // Swaps in a new card and keeps the selection on the same item where the item list changed.
    suspend fun reconcile(card: GOSummaryCard, onPageSelected: ComposeFunction2) {
        val oldCards = currentCard.bigInstructionsCards
        val newCards = card.bigInstructionsCards
        val oldItemIds = oldCards.map { it.associatedItemId }
        val newItemIds = newCards.map { it.associatedItemId }
        val oldSelectedIndex = currentPage
        var newSelectedIndex = 0

        // From page 0 or an out-of-range page the result stays 0; otherwise the id lists are
        // diffed by common prefix and suffix.
        if (oldSelectedIndex != 0 && oldSelectedIndex in oldItemIds.indices) {
            val commonSize = minOf(oldItemIds.size, newItemIds.size)
            val commonPrefixLength = (0..<commonSize).takeWhile { oldItemIds[it] == newItemIds[it] }.size
            val commonSuffixLength = (0..<commonSize - commonPrefixLength)
                .takeWhile { oldItemIds[oldItemIds.size - 1 - it] == newItemIds[newItemIds.size - 1 - it] }.size
            val oldChangedRange = commonPrefixLength..<oldItemIds.size - commonSuffixLength
            newSelectedIndex = when {
                // E.g. old [A,B,C,D], new [A,X,C,D]: prefix 1, suffix 2, changed range {1}; with B
                // selected, the next surviving id C gives page 2.
                oldSelectedIndex in oldChangedRange -> {
                    oldItemIds.drop(oldSelectedIndex + 1).firstNotNullOfOrNull { id -> id.takeIf { it != null && it in newItemIds } }
                        ?.let { newItemIds.indexOf(it) }
                        ?: minOf((newItemIds.size - 1).coerceAtLeast(0), commonPrefixLength)
                }
                // A pure insertion at the selected page, e.g. [A,B,C] to [A,X,B,C] with B
                // selected, lands on the inserted page 1.
                oldChangedRange.isEmpty() && !(commonPrefixLength..<newItemIds.size - commonSuffixLength).isEmpty() && oldSelectedIndex == commonPrefixLength ->
                    minOf((newItemIds.size - 1).coerceAtLeast(0), commonPrefixLength)
                else ->
                    newItemIds.indexOf(oldItemIds[oldSelectedIndex]).coerceAtLeast(0)
            }
        }

        // Swapped before scrolling so pageCount covers the new index.
        cardState.value = card
        if (newSelectedIndex != oldSelectedIndex) {
            scrollToPage(newSelectedIndex)
        }
        // Reported only if the ids changed and the pager did not stay on page 0.
        if (newItemIds != oldItemIds && !(oldSelectedIndex == 0 && newSelectedIndex == 0)) {
            notifyPageSelected(onPageSelected, newSelectedIndex)
        }
    }

    fun notifyPageSelected(onPageSelected: ComposeFunction2, index: Int) {
        // Page 0 and missing pages report a null id.
        val itemId = if (index != 0) currentCard.bigInstructionsCards.getOrNull(index)?.associatedItemId else null
        onPageSelected.invoke(index, itemId)
    }
}
