package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.Colors

/** One bar of a column: its color, height and offset in dp, corner format and fill type. */
class Bar(
    @JvmField val color: Colors,
    @JvmField val size: Int,
    @JvmField val offset: Int,
    @JvmField val barFormat: BarFormat,
    @JvmField val barType: BarType,
)
