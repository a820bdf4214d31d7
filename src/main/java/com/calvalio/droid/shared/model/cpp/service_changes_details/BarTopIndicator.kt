package com.calvalio.droid.shared.model.cpp.service_changes_details

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.BaseLabel

/** The label above the chart and the color of the dashed line drawn beside it. */
class BarTopIndicator(val label: BaseLabel, val color: Colors)
