package com.calvalio.droid.shared.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits for the refresh delay, then triggers a redraw on the next frame.
fun CoroutineScope.startDateTimer(refreshDelay: Long, redraw: MutableIntState) {
    launch {
        delay(refreshDelay)
        // Runs once per call; counting up changes the value so readers redraw.
        withFrameNanos { redraw.intValue += 1 }
    }
}
