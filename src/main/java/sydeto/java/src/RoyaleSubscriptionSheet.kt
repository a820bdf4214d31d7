package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** The Royale subscription sheet: its background color, and whether a purchase is loading. */
data class RoyaleSubscriptionSheet(
    val backgroundColor: Colors,
    val showLoading: Boolean,
)
