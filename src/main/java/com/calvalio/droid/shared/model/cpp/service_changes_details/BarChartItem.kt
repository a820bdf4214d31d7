package com.calvalio.droid.shared.model.cpp.service_changes_details

/** One column of the chart: its bar and, when present, the grid line drawn with it. */
class BarChartItem(val bar: BarItem, val gridLine: BarGridLine?)
