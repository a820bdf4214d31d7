package com.calvalio.droid.royale.util

/** Royale helpers. Analytics are not sent from this build: events are tracked nowhere. */
object RoyaleUtils {
    @JvmStatic
    fun trackEvent(event: Int) {
    }
}
