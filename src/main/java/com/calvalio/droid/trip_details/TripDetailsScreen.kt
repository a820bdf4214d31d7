package com.calvalio.droid.trip_details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.screen.ViperViewKt
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.shared.ui.GoPillComposeState
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel
import sydeto.java.src.TripDetails
import unnamed.BinaryInvoker
import unnamed.df4
import unnamed.BoundsReceiver
import unnamed.TripDetailsScreenContent
import unnamed.ne4
import unnamed.pe4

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

    /** Whether the trip's map and list show (TripDetailsComposeScreen's content); they do from the start. */
    @JvmField
    val isShowingMap: MutableState<Boolean> = mutableStateOf(true)

    /** The screen's map view, while it shows one. */
    @JvmField
    var mapView: BaseMapView? = null

    /**
     * The trip through TripDetailsComposeScreen (TripDetailsScreenContent): the map and its overlay, the trip's items
     * and its summary card and GO button. The user's actions (a button's, a row's, GO) go to the module; the close
     * button's too (the trip's dismiss action).
     */
    @Composable
    override fun Content(viewModel: Any?) {
        val tripDetails = viewModel as TripDetails? ?: return
        if (!renderProp.value) return
        val listState = remember { androidx.compose.foundation.lazy.b(0, 0) }
        val pills = remember { GoPillComposeState(tripDetails.latestAppreciationPill, tripDetails.sayHiPill, false) }
        val perform = remember { pe4 { action -> (action as? UserAction)?.let { getViewModel().userPerformedAction(it) } } }
        val none = remember { pe4 { } }
        val nothing = remember { ne4<Unit> { } }
        // The row selection the content reports (an item's index): nothing to do with it here.
        val select = remember { object : df4, BinaryInvoker { override fun invoke(p1: Any?, p2: Any?): Any? = Unit } }
        TripDetailsScreenContent(tripDetails, null, isShowingMap.value, null, listState, isSystemInDarkTheme(), null, mapView,
            null, null, false, null, null, pills, null, perform, nothing, perform, perform, none, nothing,
            select, nothing, BoundsReceiver { _, _, _, _ -> }, none, none, 0).invoke(currentComposer, 0)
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
