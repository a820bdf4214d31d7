package com.belsavik.justride.sdk.ui.features.universalticket.components

import android.os.Handler
import android.os.Looper

/**
 * Runs [createTask] on the main thread at once and then every [interval] milliseconds, from
 * [startRunning] until [stopRunning]. Starting again while running restarts the cycle.
 */
class RepeatTaskExecutor(
    private val createTask: () -> Unit,
    private val interval: Long
) {
    private val handler = Handler(Looper.getMainLooper())

    private val repeatingTask = object : Runnable {
        override fun run() {
            createTask()
            handler.postDelayed(this, interval)
        }
    }

    fun startRunning() {
        handler.removeCallbacks(repeatingTask)
        handler.post(repeatingTask)
    }

    fun stopRunning() {
        handler.removeCallbacks(repeatingTask)
    }
}
