/*
 * Cycles the index through the states every 1800 ms until cancelled.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.royale.Avatar
import kotlinx.coroutines.delay
import unnamed.MutableValue

private suspend fun animateFollowingPillIndex(states: List<List<Avatar>>, index: MutableValue<Int>) {
    while (true) {
        delay(1800L)
        // With three states, index 2 wraps to 0.
        index.value = (index.value + 1) % states.size
    }
}
