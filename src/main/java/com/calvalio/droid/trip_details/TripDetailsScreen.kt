package com.calvalio.droid.trip_details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.screen.ViperViewKt
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel
import sydeto.java.src.TripDetails
import sydeto.java.src.TripDetailsFooterTransitSection
import sydeto.java.src.TripDetailsOriginTransitSection
import sydeto.java.src.TripDetailsTransitLeg
import sydeto.java.src.TripDetailsTransitListStop

/**
 * Trip details (TripDetails, TripDetailsLegacy). TransitActivity adds it to overlay_content over a
 * TripDetailsOverlayFragment placeholder; in GO it stays there and is only marked presented in GO.
 */
class TripDetailsScreen : ViperFragment(TripDetailsViewModel::class.java) {
    @JvmField
    val isPresentedInGo: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the trip is being shown; false once it was closed or released. */
    @JvmField
    val renderProp: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val isShowingMap: MutableState<Boolean> = mutableStateOf(false)

    /** The screen's map view, while it shows one. */
    @JvmField
    var mapView: BaseMapView? = null

    @Composable
    override fun Content(viewModel: Any?) {
        val tripDetails = viewModel as TripDetails? ?: return
        if (!renderProp.value) return
        Column {
            tripDetails.scrollDismissText?.let { Text(it) }
            // Each ride: the stop it boards at, the stops it passes and the stop it gets off at, each with its time.
            for (leg in tripDetails.items.filterIsInstance<TripDetailsTransitLeg>()) {
                for (segment in leg.segments) {
                    val stops = listOfNotNull((segment.headerSection as? TripDetailsOriginTransitSection)?.listItem) +
                        segment.collapsedListItems?.listItems.orEmpty() +
                        listOfNotNull((segment.footerSection as? TripDetailsFooterTransitSection)?.listItem as? TripDetailsTransitListStop)
                    for (stop in stops) {
                        Text("${stop.stopNameLabel?.value.orEmpty()} ${stop.etaLabel?.value.orEmpty()}".trim())
                    }
                }
            }
        }
    }

    /** Closes the trip as its close button does: the module is cancelled. */
    fun closeTrip() {
        renderProp.value = false
        ViperViewKt.cancelViper(this)
    }

    /** Stops showing the trip once the router dismissed it. */
    fun release() {
        renderProp.value = false
    }
}
