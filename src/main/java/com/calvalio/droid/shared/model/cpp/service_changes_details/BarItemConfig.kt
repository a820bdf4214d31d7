package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.Colors

/** The width of each bar and the spacing on each side of it, in dp, and the color of the bar labels. */
class BarItemConfig(val barSize: Int, val spacing: Int, val color: Colors)
