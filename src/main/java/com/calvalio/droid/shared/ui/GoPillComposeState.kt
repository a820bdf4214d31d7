package com.calvalio.droid.shared.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import sydeto.java.src.AppreciationPill
import sydeto.java.src.SayHiPill
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the appreciation and say-hi pill `MutableState`s for Compose
 * recomposition, and the timers that dismiss them.
 */
class GoPillComposeState(
    appreciation: AppreciationPill?,
    sayHi: SayHiPill?,
    keepInitialPills: Boolean,
) {
    val appreciationPillState: MutableState<AppreciationPill?> = mutableStateOf(appreciation)
    /**
     * When kept, the initial pill counts as already shown, so a timer call with the same pill does
     * nothing.
     */
    var appreciationPill: AppreciationPill? = if (keepInitialPills) appreciation else null

    val sayHiPillState: MutableState<SayHiPill?> = mutableStateOf(sayHi)
    var sayHiPill: SayHiPill? = if (keepInitialPills) sayHi else null

    suspend fun startAppreciationTimer(newPill: AppreciationPill?) {
        if (newPill != null && newPill != appreciationPill) {
            appreciationPillState.value = newPill
            // Shown for 5 seconds. If the coroutine is cancelled during the delay, the pill stays
            // in the state.
            delay(5.seconds)
            appreciationPillState.value = null
        }
    }

    suspend fun startSayHiTimer(newPill: SayHiPill?) {
        if (newPill != null && newPill != sayHiPill) {
            sayHiPillState.value = newPill
            // The five seconds the pills share (CrowdsourcingPillComposeKt.displayDuration).
            delay(5.seconds)
            sayHiPillState.value = null
        }
    }
}
