package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.Colors

/** One legend entry: a dot of dotColor, filled or outlined as type says, and its text. */
class BarLegend(val text: String, val textColor: Colors, val dotColor: Colors, val type: BarType)
