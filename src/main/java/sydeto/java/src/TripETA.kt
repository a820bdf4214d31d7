package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The arrival card of a trip: a title, the arrival time, the realtime mark in its color when the
 * time is live, on the card's background. A tap sends action, when there is one.
 */
data class TripETA(
    val title: Label,
    val eta: SmartString,
    val showRealtime: Boolean,
    val realTimeColor: Colors,
    val background: Background,
    val action: UserAction?,
    val accessibility: AccessibilityWithValue?,
)
