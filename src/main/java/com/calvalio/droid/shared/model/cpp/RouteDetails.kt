/*
 * Bundles everything shown for one route's details, from the map model and region to pages, colors
 * and buttons. It derives two structures from raw constructor input: a map of placemark arrays
 * keyed by type, and colored action view models built from type ordinals. Equality has two levels:
 * equalsDetails compares pages, actions, pin state, name, image, text colors and the schedule
 * button, and equals adds the map, region, path color, page index, labels, crowdsource button and
 * placemarks. hashCode mixes all of these and hashes the placemark map independently of entry
 * order.
 */
package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel

import java.util.HashMap

@Suppress("kotlin:S117")
class RouteDetails(placemarkViewModels: Array<PlacemarksViewModelByType>, val mapViewModel: MapViewModel, val mapRegion: MapRegion, val pages: Array<RouteDetailsPage?>,
                   val pathColor: Colors, val textColor: Colors, val goTextColor: Colors, val fullScheduleButton: TextButton?, val routeName: ServiceName,
                   actionsInt: IntArray, val isPinned: Boolean, val initialPageIndex: Int, val accessibilityLabel: String, val showRupeeHint: Boolean,
                   val networkImage: ImageViewModel?, val crowdsourceIndicatorButton: CrowdsourceIndicatorButton?, val banner: Banner?) {
    /**
     * Filled by the init block. When two inputs share a type, the later array replaces the earlier
     * one.
     */
    val placemarkViewModelsByType: HashMap<PlacemarkViewModel.PlacemarkViewModelType, Array<PlacemarkViewModel>> = HashMap()

    fun equalsDetails(obj: Any?): Boolean {
        if (this === obj) return true
        // Requires an exact class match, so a subclass instance never equals a RouteDetails. This
        // check also rejects null, which makes the following !! hold. Arrays are compared element
        // by element with contentEquals.
        if (obj?.javaClass != RouteDetails::class.java) return false
        val other: RouteDetails? = obj as RouteDetails?
        if (!pages.contentEquals(other!!.pages)) return false
        if (!actionViewModels.contentEquals(other.actionViewModels)) return false
        if (isPinned != other.isPinned) return false
        if (routeName != other.routeName) return false
        if (networkImage != other.networkImage) return false
        if (textColor != other.textColor) return false
        if (goTextColor != other.goTextColor) return false
        if (fullScheduleButton != other.fullScheduleButton) return false
        return true
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj?.javaClass != RouteDetails::class.java) return false
        val other: RouteDetails? = obj as RouteDetails?
        if (!equalsDetails(obj)) return false
        if (mapViewModel != other!!.mapViewModel) return false
        if (mapRegion != other.mapRegion) return false
        if (pathColor != other.pathColor) return false
        if (initialPageIndex != other.initialPageIndex) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (showRupeeHint != other.showRupeeHint) return false
        if (crowdsourceIndicatorButton != other.crowdsourceIndicatorButton) return false
        if (!placemarksEqual(other)) return false
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = mapViewModel.hashCode()
        result = prime * result + mapRegion.hashCode()
        result = prime * result + pages.contentHashCode()
        result = prime * result + pathColor.hashCode()
        result = prime * result + textColor.hashCode()
        result = prime * result + goTextColor.hashCode()
        result = prime * result + (fullScheduleButton?.hashCode() ?: 0)
        result = prime * result + routeName.hashCode()
        result = prime * result + isPinned.hashCode()
        result = prime * result + initialPageIndex
        result = prime * result + accessibilityLabel.hashCode()
        result = prime * result + showRupeeHint.hashCode()
        result = prime * result + (networkImage?.hashCode() ?: 0)
        result = prime * result + (crowdsourceIndicatorButton?.hashCode() ?: 0)
        result = prime * result + placemarksHashCode()
        result = prime * result + actionViewModels.contentHashCode()
        return result
    }

    private fun placemarksEqual(other: RouteDetails): Boolean {
        // Equal sizes plus every key being found in the other map mean that both maps hold the
        // same set of types.
        if (placemarkViewModelsByType.size != other.placemarkViewModelsByType.size) return false
        for ((type, placemarks) in placemarkViewModelsByType) {
            val otherPlacemarks = other.placemarkViewModelsByType[type] ?: return false
            if (!placemarks.contentEquals(otherPlacemarks)) return false
        }
        return true
    }

    private fun placemarksHashCode(): Int {
        var hash = 0
        // Entries are combined by addition, so the result does not depend on HashMap iteration
        // order and equal maps produce equal hashes.
        for ((type, placemarks) in placemarkViewModelsByType) hash += type.hashCode() xor placemarks.contentHashCode()
        return hash
    }

    /**
     * Each int is an ordinal into ActionViewModel.Type.values(), and an out-of-range value throws.
     * StartGO gets pathColor as its background and goTextColor as its foreground; every other type
     * gets the reverse.
     */
    val actionViewModels: Array<ActionViewModel?> = Array(actionsInt.size) { i ->
        val actionViewModel = ActionViewModel(ActionViewModel.Type.values()[actionsInt[i]])
        if (actionViewModel.type == ActionViewModel.Type.StartGO) {
            actionViewModel.backgroundColor = pathColor
            actionViewModel.foregroundColor = goTextColor
        } else {
            actionViewModel.backgroundColor = goTextColor
            actionViewModel.foregroundColor = pathColor
        }
        actionViewModel
    }

    enum class ItinerarySource {
        NearbyRouteDetails, SearchRouteDetails, GO
    }

    init {
        for (placemarksViewModelByType in placemarkViewModels) {
            placemarkViewModelsByType[placemarksViewModelByType.placemarkViewModelType] = placemarksViewModelByType.placemarkViewModels
        }
    }
}
