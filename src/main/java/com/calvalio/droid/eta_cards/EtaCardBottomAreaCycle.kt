/*
 * Rotates the bottom display index every three seconds.
 */
package com.calvalio.droid.eta_cards

import kotlinx.coroutines.delay

import unnamed.AppUtils
import unnamed.IntState
import unnamed.ValueSource

private suspend fun cycleBottomDisplays(
    bottomDisplays: ValueSource<out List<*>>,
    bottomDisplayIndex: IntState,
) {
    // The size is rechecked on each pass, so cycling stops at one or no display; with three
    // displays the index runs 1, 2, 0.
    while (bottomDisplays.value.size > 1) {
        delay(3000L)
        AppUtils.runOnPlatformContext {
            bottomDisplayIndex.value = (bottomDisplayIndex.value + 1) % bottomDisplays.value.size
        }
    }
}
