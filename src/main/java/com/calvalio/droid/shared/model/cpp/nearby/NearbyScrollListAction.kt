/*
 * Two choices for the nearby list: reset scroll if needed, or do nothing.
 */
package com.calvalio.droid.shared.model.cpp.nearby

import androidx.annotation.Keep

@Keep
enum class NearbyScrollListAction {
    ResetToInitialPositionIfNeeded,
    DoNothing,
}
