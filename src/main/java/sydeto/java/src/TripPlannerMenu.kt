package sydeto.java.src

/** The row of buttons over the trip planner's results: time settings, refresh, share and settings. */
data class TripPlannerMenu(
    val timeSettingsButton: TimeSettingsButton,
    val refreshButton: ImageButton,
    val shareButton: ImageButton,
    val settingsButton: ImageButton,
)
