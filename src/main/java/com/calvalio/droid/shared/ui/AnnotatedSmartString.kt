package com.calvalio.droid.shared.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MutableValue
import unnamed.awaitFrame

// Waits for the refresh delay, then triggers a redraw on the next frame.
fun CoroutineScope.startDateTimer(refreshDelay: Long, redraw: MutableValue<Long>) {
    launch {
        delay(refreshDelay)
        // Runs once per call; storing the frame time changes the value so readers redraw.
        awaitFrame { frameTime -> redraw.value = frameTime }
    }
}
