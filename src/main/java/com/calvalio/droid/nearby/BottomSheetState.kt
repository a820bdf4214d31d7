/*
 * Lists bottom sheet states: settled, moving, hidden and unknown cases.
 */
package com.calvalio.droid.nearby

enum class BottomSheetState {
    COLLAPSING,
    COLLAPSED,
    EXPANDING,
    EXPANDED,
    HIDDEN,
    UNKNOWN
}
