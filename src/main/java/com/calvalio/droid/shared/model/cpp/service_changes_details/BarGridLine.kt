package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

/** A grid line's title and color. */
class BarGridLine(val title: SmartString, val color: Colors)
