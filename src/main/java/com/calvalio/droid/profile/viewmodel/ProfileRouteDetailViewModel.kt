package com.calvalio.droid.profile.viewmodel

import androidx.lifecycle.ViewModel
import com.calvalio.droid.shared.model.cpp.NearbyRoute

/**
 * The route whose stats the route detail screen shows, and whether the screen must redraw its
 * notification cell when it comes back (set before the user is sent to the system settings).
 */
class ProfileRouteDetailViewModel : ViewModel() {
    var service: NearbyRoute? = null
        private set

    var needsRefresh = false

    fun setRoute(route: NearbyRoute) {
        service = route
    }
}
