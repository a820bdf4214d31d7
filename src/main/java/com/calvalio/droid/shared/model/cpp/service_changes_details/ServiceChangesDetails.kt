package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

/** What the service changes bottom sheet shows: its texts, background and the optional bar chart. */
class ServiceChangesDetails(
    val title: SmartString,
    val hint: SmartString,
    val emoji: String,
    val backgroundColor: Colors,
    val barChart: BarChart?,
)
