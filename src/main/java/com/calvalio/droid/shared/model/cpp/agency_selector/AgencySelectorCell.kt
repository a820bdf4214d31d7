package com.calvalio.droid.shared.model.cpp.agency_selector

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * One agency in the agency selector: its logo, subtitle and right image, drawn at alpha over backgroundColor. While
 * isLoading, the overlay color covers the cell. A tap on the cell sends its action.
 */
class AgencySelectorCell(
    @JvmField val id: String,
    @JvmField val logo: String?,
    @JvmField val logoColor: Colors,
    @JvmField val logoSecondaryColor: Colors,
    @JvmField val subtitle: SmartString,
    @JvmField val rightImage: ImageViewModel?,
    @JvmField val contentDescription: String,
    @JvmField val backgroundColor: Colors,
    @JvmField val overlayColor: Colors,
    @JvmField val alpha: Float,
    @JvmField val isLoading: Boolean,
    @JvmField val showSeparator: Boolean,
    @JvmField val action: UserAction,
)
