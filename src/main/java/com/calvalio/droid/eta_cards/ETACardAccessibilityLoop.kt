/*
 * Refreshes an ETA card's spoken accessibility label once a second, forever, on the platform
 * context.
 */
package com.calvalio.droid.eta_cards

import android.content.Context

import sydeto.java.src.ETACard

import kotlinx.coroutines.delay

import unnamed.AppUtils
import unnamed.MutableValue

private suspend fun ETACard.runAccessibilityLoop(
    context: Context,
    accessibilityLabel: MutableValue<String>,
) {
    // Without accessibility data the loop never starts and the label stays unchanged.
    val accessibility = this.accessibility ?: return

    delay(1000L)
    while (true) {
        AppUtils.runOnPlatformContext {
            accessibilityLabel.value = accessibility.getSpeechString(context)
        }
        delay(1000L)
    }
}
