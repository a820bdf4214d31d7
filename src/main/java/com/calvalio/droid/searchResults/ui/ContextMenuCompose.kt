/*
 * Marks loading as true exactly when the item isn't currently selected.
 */
package com.calvalio.droid.searchResults.ui

import androidx.compose.runtime.MutableState

suspend fun updateLoadingState(isLoading: MutableState<Boolean>, isCurrentlySelected: () -> Boolean) {
    isLoading.value = !isCurrentlySelected()
}
