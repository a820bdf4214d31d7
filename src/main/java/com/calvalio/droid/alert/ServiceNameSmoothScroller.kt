package com.calvalio.droid.alert

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the horizontal service name list so the target name lines up at its start. */
class ServiceNameSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference() = SNAP_TO_START
}
