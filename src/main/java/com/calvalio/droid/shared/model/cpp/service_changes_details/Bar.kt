package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.Colors

/** One bar of a column: its color, height and offset in dp, corner format and fill type. */
class Bar(val color: Colors, val size: Int, val offset: Int, val format: BarFormat, val type: BarType)
