package com.calvalio.droid.shared.util

import android.view.View

/** Hands the touches on a view to a screen's listener. */
object TouchListenerUtils {
    /** Told of each touch on the view it is attached to. */
    interface TouchListener : View.OnTouchListener

    /** A null listener takes the view's touch listener off. */
    @JvmStatic
    fun attach(listener: TouchListener?, view: View) {
        view.setOnTouchListener(listener)
    }
}
