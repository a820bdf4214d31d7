package com.calvalio.droid.go

import dialogs.AlarmDeltaListener

/**
 * What the GO screens hand to the dialogs they open (the alarm delta dialog, the rideshare cancel
 * dialog) to hear back from them.
 */
interface GoHelper : AlarmDeltaListener
