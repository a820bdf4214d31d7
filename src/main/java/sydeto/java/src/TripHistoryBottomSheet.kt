package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The trip history bottom sheet: its header, the list of past trips (absent until the engine has
 * one), the action a tap on the background sends, and its background.
 */
data class TripHistoryBottomSheet(
    val header: BottomSheetHeader,
    val tripSummaryList: TripHistorySummaryList?,
    val onBackgroundTap: UserAction?,
    val backgroundStyle: BackgroundStyle,
)
