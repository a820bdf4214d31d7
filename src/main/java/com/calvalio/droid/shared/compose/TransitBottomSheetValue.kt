package com.calvalio.droid.shared.compose

/**
 * How far a transit bottom sheet is open. rememberSheetState turns each value into the sheet's
 * starting offset from the top (Expanded 0, HalfExpanded half the height, TwoThirdExpanded a
 * third, FiveSixthExpanded a sixth, NearlyExpanded 80).
 */
enum class TransitBottomSheetValue {
    Expanded,
    HalfExpanded,
    TwoThirdExpanded,
    FiveSixthExpanded,
    NearlyExpanded,
}
