/*
 * Flips the selection flag every two seconds forever, after a first two-second wait.
 */
package com.calvalio.droid.eta_cards

import kotlinx.coroutines.delay

import unnamed.MutableValue

private suspend fun toggleSelectionPeriodically(isSelected: MutableValue<Boolean>) {
    delay(2000L)
    while (true) {
        isSelected.value = !isSelected.value
        delay(2000L)
    }
}
