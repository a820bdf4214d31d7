package com.calvalio.droid.shared.model.cpp.service_changes_details

/** How a bar chart draws its bars. */
class BarChartConfiguration(val config: BarItemConfig)
