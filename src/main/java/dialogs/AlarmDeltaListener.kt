package dialogs

/**
 * Told what the rider chose in the alarm delta dialog: a reminder set with the picked number of
 * minutes, or the dialog cancelled.
 */
interface AlarmDeltaListener {
    fun onSetReminder(minutes: Int)

    fun onReminderCancelled()
}
