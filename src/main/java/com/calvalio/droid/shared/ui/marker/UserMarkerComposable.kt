/*
 * Collects the marker's userLocation state and draws a UserLocationIndicator with it, recomposing
 * each time a new location is emitted.
 */
package com.calvalio.droid.shared.ui.marker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.calvalio.droid.shared.ui.UserLocationIndicator

@Composable
internal fun UserMarker.UserMarkerComposable() {
    val location by userLocation.collectAsState()
    UserLocationIndicator(location)
}
