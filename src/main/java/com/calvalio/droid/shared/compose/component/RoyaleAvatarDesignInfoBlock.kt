/*
 * Passes the stored measurer to setDesignInfo on whichever EventHandler it is invoked with, and
 * keeps no other state.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.d
import unnamed.EventHandler
import unnamed.setDesignInfo

class RoyaleAvatarDesignInfoBlock(
    private val measurer: d,
) : (EventHandler) -> Unit {
    override fun invoke(receiver: EventHandler) {
        receiver.setDesignInfo(measurer)
    }
}
