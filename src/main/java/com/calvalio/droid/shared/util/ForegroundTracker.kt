package com.calvalio.droid.shared.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Whether the app is in the foreground: the process's lifecycle, which is STARTED and RESUMED while one of the
 * app's activities is, and comes down (ON_STOP) once the last one stops.
 */
class ForegroundTracker private constructor() {
    private val lifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    fun addObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    fun getCurrentState(): Lifecycle.State = lifecycle.currentState

    companion object {
        private val instance = ForegroundTracker()

        @JvmStatic
        fun getInstance(): ForegroundTracker = instance
    }
}
