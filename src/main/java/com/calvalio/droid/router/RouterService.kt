package com.calvalio.droid.router

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.BaseRouterItem
import com.calvalio.droid.shared.model.cpp.DialogRouterItem
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.ProfileRouteDetailRouterItem
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import com.calvalio.droid.shared.model.cpp.riding.TripPlan
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.google.gson.Gson
import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass
import unnamed.ServiceAlertsSubscriptionSheetCallback

/**
 * The app's router. It keeps the stack of presented modules, the root Nearby item first. A route call
 * puts a router item for its module on top and hands it to every items listener (TransitActivity,
 * which builds the module's screen); a pop hands a PopToModel to the pop listeners. The screens
 * report back through willDismiss and didDismiss.
 */
class RouterService {
    private val stack = ArrayList<BaseRouterItem>()
    private val itemListeners = LinkedHashMap<Long, (Array<BaseRouterItem>) -> Unit>()
    private val popToListeners = LinkedHashMap<Long, (PopToModel) -> Unit>()
    private var nextListenerId = 1L
    private var nextTag = 1
    /** The arguments of the route calls that name no context of the engine, by the context the router made for them. */
    private val arguments = HashMap<Long, Map<String, Any?>>()
    /** The contexts the router made, by the tags of the items routed with them. */
    private val argumentTags = HashMap<String?, Long>()
    private var lastContext = ROUTER_CONTEXTS

    /** The listener gets each batch of items to present; the id cancels it (cancelSubscription). */
    @Synchronized
    fun addItemsListener(listener: (Array<BaseRouterItem>) -> Unit): Long {
        val id = nextListenerId++
        itemListeners[id] = listener
        return id
    }

    /** The listener gets each pop of the stack; the id cancels it (cancelRoute). */
    @Synchronized
    fun addPopToListener(listener: (PopToModel) -> Unit): Long {
        val id = nextListenerId++
        popToListeners[id] = listener
        return id
    }

    /** Hands the whole stack, the root item first, to the items listeners. */
    fun presentStack() {
        val items = synchronized(this) { rootedStack().toTypedArray() }
        present(items)
    }

    private fun rootedStack(): List<BaseRouterItem> {
        if (stack.isEmpty()) {
            stack.add(newItem("Nearby", PRESENTATION_SCREEN, 0L, false))
        }
        return stack
    }

    private fun newItem(module: String, presentationType: Int, context: Long, animated: Boolean, tag: String? = null): BaseRouterItem {
        val moduleId = NavigationModuleId.valueOf(module)
        return BaseRouterItem(moduleId, screenClassOf(moduleId), tag ?: (module + "-" + nextTag++), context, animated, presentationType)
    }

    private fun route(module: String, presentationType: Int, context: Long = 0L, animated: Boolean = true, tag: String? = null) {
        val item = synchronized(this) {
            rootedStack()
            newItem(module, presentationType, context, animated, tag).also {
                stack.add(it)
                if (context > ROUTER_CONTEXTS) argumentTags[it.tag] = context
            }
        }
        present(arrayOf(item))
    }

    /** A dialog module: the engine's dialog under context, as an alert (0) or an action sheet (1). */
    private fun routeDialog(context: Long, dialogPresentationType: Int) {
        val item = synchronized(this) {
            rootedStack()
            val moduleId = NavigationModuleId.Dialog
            DialogRouterItem(moduleId, screenClassOf(moduleId), "Dialog-" + nextTag++, PRESENTATION_MODAL, context, true,
                dialogPresentationType).also { stack.add(it) }
        }
        present(arrayOf(item))
    }

    /** A line's stats in the profile: the route (the engine's reference), the user's stats on it (Gson JSON) and the period shown (a SectionMode ordinal). */
    private fun routeProfileRoute(routeRef: Long, statsJson: String, sectionMode: Int) {
        val item = synchronized(this) {
            rootedStack()
            val moduleId = NavigationModuleId.ProfileRoute
            ProfileRouteDetailRouterItem(moduleId, screenClassOf(moduleId), "ProfileRoute-" + nextTag++, routeRef, true, PRESENTATION_SCREEN,
                NearbyRoute.fromCppRef(routeRef), Gson().fromJson(statsJson, CrowdsourceRouteStats::class.java),
                SectionMode.values()[sectionMode]).also { stack.add(it) }
        }
        present(arrayOf(item))
    }

    private fun present(items: Array<BaseRouterItem>) {
        val listeners = synchronized(this) { itemListeners.values.toList() }
        listeners.forEach { it(items) }
    }

    /** Pops back to the root; kept, when given, is taken off the stack but not dismissed. */
    private fun popToRoot(kept: BaseRouterItem? = null) {
        val popTo = synchronized(this) {
            val root = rootedStack().first()
            val dismissed = stack.drop(1).reversed().filter { it !== kept }
            stack.retainAll(listOf(root))
            PopToModel(root, dismissed)
        }
        if (popTo.dismissedItems.isEmpty()) return
        val listeners = synchronized(this) { popToListeners.values.toList() }
        listeners.forEach { it(popTo) }
    }

    /** Takes the top module off the stack (never the root) and hands the pop to the pop listeners. */
    private fun popTop() {
        val popTo = synchronized(this) {
            rootedStack()
            if (stack.size < 2) return
            val dismissed = stack.removeAt(stack.size - 1)
            PopToModel(stack.last(), listOf(dismissed))
        }
        val listeners = synchronized(this) { popToListeners.values.toList() }
        listeners.forEach { it(popTo) }
    }

    /** A new context, apart from the engine's handles, that hands args to the module it is routed to. */
    @Synchronized
    private fun contextFor(args: Map<String, Any?>): Long {
        arguments[++lastContext] = args
        return lastContext
    }

    @Synchronized
    private fun remove(tag: String) {
        stack.removeAll { it.tag == tag }
    }

    @Synchronized
    private fun release(tag: String) {
        argumentTags.remove(tag)?.let { arguments.remove(it) }
    }

    companion object {
        private const val PRESENTATION_MODAL = 0
        private const val PRESENTATION_SCREEN = 1
        private const val PRESENTATION_EXPANDED_SEARCH_BAR = 2
        private const val PRESENTATION_GO = 3
        /** Where the contexts the router makes start, far above the engine's handles. */
        private const val ROUTER_CONTEXTS = 1L shl 48

        /** The one router of the process. */
        @JvmField
        val instance = RouterService()

        /** The class whose screen presents each module; modules with no screen of their own are absent. */
        private val SCREEN_CLASSES = mapOf(
            "Nearby" to "com.calvalio.droid.nearby.NearbyScreen",
            "Onboarding" to "com.calvalio.droid.onboarding.OnboardingScreen",
            "Preferences" to "com.calvalio.droid.profile.PreferencesScreen",
            "RidingMode" to "com.calvalio.droid.go.RidingModeScreen",
            "Schedule" to "unnamed.ScheduleFragment",
            "SetDestination" to "com.calvalio.droid.stop_dialog.SetDestinationStopDialog",
            "Leaderboard" to "com.calvalio.droid.royale.LeaderboardScreen",
            "AlternativeTripPlans" to "com.calvalio.droid.alternative_trip_plan.AlternativeTripPlanScreen",
            "ServiceAlerts" to "com.calvalio.droid.alert.ServiceAlertsScreen",
            "Dialog" to "unnamed.ComposeDialogScreen",
            "PrivacyPrompt" to "com.calvalio.droid.privacy_prompt.PrivacyPromptScreen",
            "ChooseOnMap" to "com.calvalio.droid.choose_on_map.ChooseOnMapScreen",
            "VehicleSheet" to "com.calvalio.droid.routedetails.VehicleBottomSheet",
            "FavoriteEditor" to "com.calvalio.droid.favorite.FavoriteEditorBottomSheet",
            "AppThemePicker" to "com.calvalio.droid.royale.AppThemePickerScreen",
            "AccountHistory" to "com.calvalio.droid.account_history.AccountHistoryScreen",
            "AccountHistoryItemDetailsSheet" to "unnamed.ItemDetailsBottomSheet",
            "AccountHistoryRefundSheet" to "unnamed.RefundBottomSheet",
            "DebugUIComponents" to "unnamed.DebugETACardsScreen",
            "TripPlannerTimePicker" to "unnamed.TripPlannerTimePickerBottomSheetScreen",
            "AgencySelector" to "com.calvalio.droid.agency_selector.AgencySelectorBottomSheet",
            "CrowdsourcingDialog" to "com.calvalio.droid.crowdsourcing_dialog.CrowdsourcingDialog",
            "ShareSheet" to "com.calvalio.droid.share_bottom_sheet.ShareBottomSheet",
            "PredictionDetails" to "com.calvalio.droid.prediction_details.PredictionDetailsBottomSheet",
            "ServiceChangesDetails" to "unnamed.ServiceChangesBottomSheet",
            "AvatarPicker" to "com.calvalio.droid.royale.AvatarPickerScreen",
            "DeveloperSettings" to "com.calvalio.droid.debug.DeveloperSettingsScreen",
            "RouteDetails" to "com.calvalio.droid.route_details.RouteDetailsScreen",
            "Search" to "com.calvalio.droid.search.SearchScreen",
            "Upsell" to "com.calvalio.droid.royale.UpsellScreen",
            "ETADetailsSheet" to "com.calvalio.droid.eta_details.ETADetailsBottomSheet",
            "ConnectingLines" to "com.calvalio.droid.nearby.ConnectingLinesScreen",
            "ServiceAlertsSubscription" to "com.calvalio.droid.routedetails.ServiceAlertsSubscriptionBottomSheet",
            "InternalFeedback" to "com.calvalio.droid.internal_feedback.InternalFeedbackBottomSheet",
            "ProfileRoute" to "unnamed.ProfileRouteDetailFragment",
            "BoardingLocationsDetails" to "com.calvalio.droid.boarding_locations_details.BoardingLocationsDetailsBottomSheet",
            "TripDetails" to "com.calvalio.droid.trip_details.TripDetailsScreen",
            "TripDetailsLegacy" to "com.calvalio.droid.trip_details.TripDetailsScreen",
            "VehicleDetailsSheet" to "com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet",
            "CrowdsourcingStatsSheet" to "unnamed.CrowdsourcingStatsSheetScreen",
            "AutoGO" to "com.calvalio.droid.auto_go.AutoGOScreen",
            "FollowETA" to "com.calvalio.droid.follow_eta.FollowETAScreen",
            "FriendsHub" to "unnamed.FriendsHubMapScreen",
            "NetworkPreview" to "com.calvalio.droid.network_preview.NetworkPreviewScreen",
            "RouteAlternativeSelector" to "unnamed.RouteAlternativeSelectorScreen",
            "RoyaleSubscriptionSheet" to "com.calvalio.droid.royale_subscription_sheet.RoyaleSubscriptionBottomSheet",
            "SponsoredRoyaleSheet" to "unnamed.SponsoredRoyaleSheetScreen",
            "ShareETA" to "com.calvalio.droid.share_eta.ShareETABottomSheetScreen",
            "TemporaryRouteSheet" to "unnamed.TemporaryRouteSheetScreen",
            "TripPlannerResults" to "unnamed.TripPlannerResultsFragment",
            "TripSummaryDetails" to "unnamed.TripSummaryDetailsScreen",
            "EndOfRide" to "com.calvalio.droid.end_of_ride_prompt.EndOfRidePromptController",
        )

        /** The arguments of the route call that made the context, by their parameter names; null for the engine's contexts. */
        @JvmStatic
        fun arguments(context: Long): Map<String, Any?>? = synchronized(instance) { instance.arguments[context] }

        /** The name of the class that presents the module, or null when it has none. */
        @JvmStatic
        fun screenClassName(moduleId: Enum<*>): String? = SCREEN_CLASSES[moduleId.name]

        /** The class that presents the module, or null when it has none or it is not in this build. */
        @JvmStatic
        fun screenClassOf(moduleId: Enum<*>): KClass<*>? {
            val name = screenClassName(moduleId) ?: return null
            return try {
                Class.forName(name, false, RouterService::class.java.classLoader).kotlin
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        @JvmStatic
        fun cancelRoute(service: RouterService, id: Long) {
            synchronized(service) { service.popToListeners.remove(id) }
        }

        @JvmStatic
        fun cancelSubscription(service: RouterService, id: Long) {
            synchronized(service) { service.itemListeners.remove(id) }
        }

        /** The screen of the item is going away. */
        @JvmStatic
        fun willDismiss(tag: String) {
            instance.remove(tag)
        }

        /** The screen of the item is gone. */
        @JvmStatic
        fun didDismiss(tag: String) {
            instance.remove(tag)
            instance.release(tag)
        }

        /** Closes the top module: the one below it shows again. The root stays. */
        @JvmStatic
        fun dismissTop() {
            instance.popTop()
        }

        /** A dialog the engine asks for; context is its engine handle, dialogPresentationType 0 an alert, 1 an action sheet. */
        @JvmStatic
        fun routeToDialog(context: Long, dialogPresentationType: Int) {
            instance.routeDialog(context, dialogPresentationType)
        }

        /** The alternative trip plans of a GO ride; context is their engine handle. */
        @JvmStatic
        fun routeToAlternativeTripPlans(context: Long) {
            instance.route("AlternativeTripPlans", PRESENTATION_SCREEN, context)
        }

        /** Back to the root, then the GO screen on top of it: a GO screen routed before stays, its item in GO under its tag, by which TransitActivity finds it. */
        @JvmStatic
        fun maximizeGOOnRoot() {
            val go = synchronized(instance) { instance.stack.lastOrNull { it.moduleId == NavigationModuleId.RidingMode } }
            instance.popToRoot(go)
            instance.route("RidingMode", PRESENTATION_GO, tag = go?.tag)
        }

        @JvmStatic
        fun routeToRouteDetails(
            feedId: Int, globalRouteId: Int, directionType: Int, latitude: Double, longitude: Double,
            stableStopIds: IntArray?, serviceChangesDate: String?, animated: Boolean,
        ) {
            val args = mapOf(
                "feedId" to feedId, "globalRouteId" to globalRouteId, "directionType" to directionType,
                "latitude" to latitude, "longitude" to longitude, "stableStopIds" to stableStopIds,
                "serviceChangesDate" to serviceChangesDate,
            )
            instance.route("RouteDetails", PRESENTATION_SCREEN, instance.contextFor(args), animated)
        }

        /** The schedule of a route's direction at a stop; context is the engine's handle of it. */
        @JvmStatic
        fun routeToSchedule(context: Long) {
            instance.route("Schedule", PRESENTATION_SCREEN, context)
        }

        /** The ETA details sheet of a route's departures at a stop; context is the engine's handle of it. */
        @JvmStatic
        fun routeToETADetails(context: Long) {
            instance.route("ETADetailsSheet", PRESENTATION_MODAL, context)
        }

        /** The service alerts of a route (ServiceAlerts); context is the engine's handle of them. */
        @JvmStatic
        fun routeToServiceAlerts(context: Long) {
            instance.route("ServiceAlerts", PRESENTATION_SCREEN, context)
        }

        /** The details sheet of a vehicle on a map (VehicleDetailsSheet); context is the engine's handle of it. */
        @JvmStatic
        fun routeToVehicleDetails(context: Long) {
            instance.route("VehicleDetailsSheet", PRESENTATION_MODAL, context)
        }

        /** The details of a trip; context is the engine's handle of it. */
        @JvmStatic
        fun routeToTripDetails(context: Long) {
            instance.route("TripDetails", PRESENTATION_SCREEN, context)
        }

        /**
         * The search of a search context; with a place (a placemark as JSON), a search about it: the place reaches
         * the module in its arguments, with the search context the call names (no caller gives a query).
         */
        @JvmStatic
        fun routeToSearchScreen(context: Long, placemarkJson: String, query: String?) {
            val args = mapOf("searchContext" to context, "placemark" to placemarkJson)
            instance.route("Search", PRESENTATION_EXPANDED_SEARCH_BAR,
                if (placemarkJson.isEmpty()) context else instance.contextFor(args))
        }

        /** Choosing a point on the map for a search (ChooseOnMap); context is the search's, which gets the point chosen. */
        @JvmStatic
        fun routeToChooseOnMap(context: Long) {
            instance.route("ChooseOnMap", PRESENTATION_SCREEN, context)
        }

        /**
         * The trip planner. With both places given (placemarks as JSON) it shows the trips between
         * them (TripPlannerResults); else its search, where the user picks the missing place, with
         * the place given (a placemark as JSON, or a link's text) in its arguments.
         */
        @JvmStatic
        fun routeToTripPlanner(
            context: Long, source: Int, tripPlanner: Int, origin: String?, destination: String?,
            planningDate: String?, dateMode: Int,
        ) {
            val args = mapOf(
                "source" to source, "tripPlanner" to tripPlanner, "origin" to origin, "destination" to destination,
                "planningDate" to planningDate, "dateMode" to dateMode,
            )
            if (origin.isNullOrEmpty() || destination.isNullOrEmpty()) {
                instance.route("Search", PRESENTATION_EXPANDED_SEARCH_BAR,
                    instance.contextFor(if (context != 0L) args + ("searchContext" to context) else args))
                return
            }
            instance.route("TripPlannerResults", PRESENTATION_SCREEN, instance.contextFor(args))
        }

        /**
         * The search screen that picks a GO ride's destination; context is the ride's engine handle.
         * The chosen place reaches the ride through the engine, as with the other routes here; the
         * callback is not called by the router.
         */
        @JvmStatic
        fun routeToSelectDestinationSearchScreen(context: Long, callback: CppValueCallback<*>) {
            instance.route("Search", PRESENTATION_EXPANDED_SEARCH_BAR, context)
        }

        @JvmStatic
        fun routeToGOBikeshareSearchScreen(businessId: Long) {
            instance.route("Search", PRESENTATION_EXPANDED_SEARCH_BAR)
        }

        @JvmStatic
        fun routeToAvatarPickerScreen(analyticSource: Int) {
            instance.route("AvatarPicker", PRESENTATION_SCREEN)
        }

        /** The share sheet of an image the engine makes to be shared (ShareSheet); context is its engine handle. */
        @JvmStatic
        fun routeToShareSheet(context: Long) {
            instance.route("ShareSheet", PRESENTATION_MODAL, context)
        }

        /** The sheet that shares a trip's ETA (ShareETA); context is its engine handle. */
        @JvmStatic
        fun routeToShareETA(context: Long) {
            instance.route("ShareETA", PRESENTATION_MODAL, context)
        }

        /** A friend's shared ETA, followed (FollowETA); context is its engine handle. */
        @JvmStatic
        fun routeToFollowETA(context: Long) {
            instance.route("FollowETA", PRESENTATION_SCREEN, context)
        }

        /** The friends whose ETAs the user follows, on a map (FriendsHub); context is its engine handle. */
        @JvmStatic
        fun routeToFriendsHub(context: Long) {
            instance.route("FriendsHub", PRESENTATION_SCREEN, context)
        }

        @JvmStatic
        fun routeToAnnouncementsScreen(screenContextId: Long) {
            instance.route("Announcements", PRESENTATION_SCREEN, screenContextId)
        }

        @JvmStatic
        fun routeToProfileRouteDetailScreen(routeRef: Long, statsJson: String, sectionMode: Int) {
            instance.routeProfileRoute(routeRef, statsJson, sectionMode)
        }

        /** The trip planner's time settings (TripPlannerTimePicker); context is the engine's handle of them. */
        @JvmStatic
        fun routeToTripPlannerTimePicker(context: Long) {
            instance.route("TripPlannerTimePicker", PRESENTATION_MODAL, context)
        }

        /** The sheet telling of a temporary route (TemporaryRouteSheet); context is the engine's handle of it. */
        @JvmStatic
        fun routeToTemporaryRouteSheet(context: Long) {
            instance.route("TemporaryRouteSheet", PRESENTATION_MODAL, context)
        }

        /** The summary of a past trip (TripSummaryDetails); context is the trip's engine handle (a GO ride that ended). */
        @JvmStatic
        fun routeToTripSummaryDetails(context: Long) {
            instance.route("TripSummaryDetails", PRESENTATION_SCREEN, context)
        }

        /** GO on a trip: the GO screen rides the trip plan the engine made for it. */
        @JvmStatic
        fun routeToRidingMode(tripPlan: TripPlan) {
            instance.route("RidingMode", PRESENTATION_SCREEN, instance.contextFor(mapOf("trip" to tripPlan)))
        }

        /** The end-of-ride prompt of a GO ride that ended; context is the ride's engine handle. */
        @JvmStatic
        fun routeToEndOfRide(context: Long) {
            instance.route("EndOfRide", PRESENTATION_MODAL, context)
        }

        @JvmStatic
        fun routeToLeaderboard(routeRef: Long) {
            instance.route("Leaderboard", PRESENTATION_SCREEN, routeRef)
        }

        @JvmStatic
        fun routeToAppThemePickerScreen(analyticSource: Int) {
            instance.route("AppThemePicker", PRESENTATION_SCREEN)
        }

        @JvmStatic
        fun routeToUpsell(analyticSource: Int) {
            instance.route("Upsell", PRESENTATION_MODAL)
        }

        @JvmStatic
        fun routeToAddFavorite(analyticSource: Int, favoriteType: Int, editing: Boolean) {
            val args = mapOf("analyticSource" to analyticSource, "favoriteType" to favoriteType, "editing" to editing)
            instance.route("FavoriteEditor", PRESENTATION_MODAL, instance.contextFor(args))
        }

        @JvmStatic
        fun routeToAccountHistory(feedRef: Long) {
            instance.route("AccountHistory", PRESENTATION_SCREEN, feedRef)
        }

        @JvmStatic
        fun routeToServiceAlertsSubscriptionSheetScreen(routeRef: Long, callback: ServiceAlertsSubscriptionSheetCallback) {
            instance.route("ServiceAlertsSubscription", PRESENTATION_MODAL, routeRef)
        }

        @JvmStatic
        fun routeToProfileHome() {
            instance.route("Preferences", PRESENTATION_SCREEN)
        }

        /** The developer settings, the debug menu the profile home's debug button opens. */
        @JvmStatic
        fun routeToDeveloperSettings() {
            instance.route("DeveloperSettings", PRESENTATION_SCREEN)
        }
    }
}
