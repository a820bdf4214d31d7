package com.calvalio.droid.go

import android.content.DialogInterface

/**
 * The GO screen's answer to its alarm and walking time dialogs, given to them as their GoHelper: a
 * set value reaches the screen's result callback as button 1 with its minutes, a cancel as button
 * 2 (it carries no minutes, so 0).
 */
class DeltaSelectionHelper(private val callback: ResultCallback) : GoHelper {
    fun interface ResultCallback {
        fun onResult(dialog: DialogInterface?, button: Int, minutes: Int)
    }

    override fun onSetReminder(minutes: Int) {
        callback.onResult(null, 1, minutes)
    }

    override fun onReminderCancelled() {
        callback.onResult(null, 2, 0)
    }
}
