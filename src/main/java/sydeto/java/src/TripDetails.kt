/*
 * Holds the whole display state of a trip details screen as one immutable value: optional pills,
 * buttons, cards and banner, a list of items, colors, dismiss actions, flags and a scroll offset.
 * The data class keeps its generated equals and copy over all twenty-five constructor properties,
 * while hashCode and toString are written by hand. hashCode folds in every one of those
 * properties, so equal instances also hash alike. Callers build the value and read its properties;
 * nothing here computes or checks them.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.CrowdsourceIndicatorButton
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * Because items is a mutable ArrayList, changing its contents after construction changes both
 * equality and the hash, so an instance used as a map key or set element must not have its list
 * mutated.
 */
data class TripDetails (
    val latestAppreciationPill: AppreciationPill?,
    val sayHiPill: SayHiPill?,
    val crowdsourceIndicatorButton: CrowdsourceIndicatorButton?,
    val centerButton: ImageWithNotificationIconButton?,
    val canShowCompassButton: Boolean,
    val settingsButton: ImageWithNotificationIconButton?,
    val goButton: ImageButton?,
    val tripETA: TripETA?,
    val shareETAFollowers: ShareETAFollowers?,
    val summaryCard: TripDetailsSummaryCard?,
    val goSummaryCard: GOSummaryCard?,
    val items: ArrayList<TripDetailsListItem>,
    val backgroundColor: Colors,
    val closeButton: ImageButton?,
    val minimizeButton: ImageButton?,
    val dismissAction: UserAction,
    val scrollDismissText: String?,
    val analyticsScreenName: String,
    val banner: Banner?,
    val showRideshareOverlay: Boolean,
    val defaultListScrollOffset: Int,
    val goDebugSheetButton: ImageButton?,
    val simulateGOTripAction: UserAction?,
    val shareButton: ImageButton?,
    val showLoading: Boolean
) {
    // Seeded with 17, then each field folded in with factor 31
    override fun hashCode(): Int {
        // A null property adds 0, Booleans add their standard hashCode, and Int arithmetic wraps
        // on overflow without error. Example: with latestAppreciationPill null the first step
        // gives 17 * 31 + 0 = 527, which is multiplied by 31 again before sayHiPill is added, so
        // step order changes the result.
        var hashCode = 17
        hashCode = hashCode * 31 + (latestAppreciationPill?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (sayHiPill?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (crowdsourceIndicatorButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (centerButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + canShowCompassButton.hashCode()
        hashCode = hashCode * 31 + (settingsButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (goButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (tripETA?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (shareETAFollowers?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (summaryCard?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (goSummaryCard?.hashCode() ?: 0)
        // The list hash depends on its elements and their order, so the same items in another
        // order usually hash differently.
        hashCode = hashCode * 31 + items.hashCode()
        hashCode = hashCode * 31 + backgroundColor.hashCode()
        hashCode = hashCode * 31 + (closeButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (minimizeButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + dismissAction.hashCode()
        hashCode = hashCode * 31 + (scrollDismissText?.hashCode() ?: 0)
        hashCode = hashCode * 31 + analyticsScreenName.hashCode()
        hashCode = hashCode * 31 + (banner?.hashCode() ?: 0)
        hashCode = hashCode * 31 + showRideshareOverlay.hashCode()
        // The Int offset is added as is, since an Int is its own hash.
        hashCode = hashCode * 31 + defaultListScrollOffset
        hashCode = hashCode * 31 + (goDebugSheetButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (simulateGOTripAction?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (shareButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + showLoading.hashCode()
        return hashCode
    }

    /**
     * Builds one string starting "TripDetails {" with name=value pairs joined by commas without
     * spaces; nested values use their own toString and a null property prints as "null".
     */
    override fun toString(): String {
        return "TripDetails {latestAppreciationPill=$latestAppreciationPill" +
            ",sayHiPill=$sayHiPill" +
            ",crowdsourceIndicatorButton=$crowdsourceIndicatorButton" +
            ",centerButton=$centerButton" +
            ",canShowCompassButton=$canShowCompassButton" +
            ",settingsButton=$settingsButton" +
            ",goButton=$goButton" +
            ",tripETA=$tripETA" +
            ",shareETAFollowers=$shareETAFollowers" +
            ",summaryCard=$summaryCard" +
            ",goSummaryCard=$goSummaryCard" +
            ",items=$items" +
            ",backgroundColor=$backgroundColor" +
            ",closeButton=$closeButton" +
            ",minimizeButton=$minimizeButton" +
            ",dismissAction=$dismissAction" +
            ",scrollDismissText=$scrollDismissText" +
            ",analyticsScreenName=$analyticsScreenName" +
            ",banner=$banner" +
            ",showRideshareOverlay=$showRideshareOverlay" +
            ",defaultListScrollOffset=$defaultListScrollOffset" +
            ",goDebugSheetButton=$goDebugSheetButton" +
            ",simulateGOTripAction=$simulateGOTripAction" +
            ",shareButton=$shareButton" +
            ",showLoading=$showLoading" +
            "}"
    }
}
