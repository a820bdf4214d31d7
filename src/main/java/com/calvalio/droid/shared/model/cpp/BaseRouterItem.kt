package com.calvalio.droid.shared.model.cpp

open class BaseRouterItem(
    moduleId: Int,
    val id: String,
    val contextRef: Long,
    animated: Boolean,
    presentationType: Int,
) {
    enum class ModuleId {
        Nearby,
        Onboarding,
        Preferences,
        RidingMode,
        Schedule,
        SetDestination,
        Leaderboard,
        AlternativeTripPlans,
        ServiceAlerts,
        Dialog,
        PrivacyPrompt,
        ChooseOnMap,
        VehicleSheet,
        FavoriteEditor,
        AppThemePicker,
        AccountHistory,
        AccountHistoryItemDetailsSheet,
        AccountHistoryRefundSheet,
        DebugUIComponents,
        TripPlannerTimePicker,
        AgencySelector,
        CrowdsourcingDialog,
        ShareSheet,
        RouteDashboardDetailsSheet,
        Announcements,
        PredictionDetails,
        ServiceChangesDetails,
        GOModeDetectionDebug,
        AvatarPicker,
        DeveloperSettings,
        RouteDetails,
        Search,
        Upsell,
        ShowWebPage,
        ETADetailsSheet,
        ConnectingLines,
        ServiceAlertsSubscription,
        InternalFeedback,
        ProfileRoute,
        BoardingLocationsDetails,
        TripDetails,
        VehicleDetailsSheet,
        CrowdsourcingStatsSheet;
    }

    enum class PresentationType {
        Modal,
        Screen,
        ExpandedSearchBar,
        GO;
    }

    /**
     * The ints index values(), e.g. 0 gives Nearby and GO is 3; out-of-range input throws during
     * construction, so constant order must match the ints passed in.
     */
    val moduleId = ModuleId.values()[moduleId]
    val presentationType = PresentationType.values()[presentationType]
}
