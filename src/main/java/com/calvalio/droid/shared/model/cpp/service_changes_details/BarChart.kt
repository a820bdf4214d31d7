package com.calvalio.droid.shared.model.cpp.service_changes_details

/** A bar chart: its items in reading order, the bar configuration, the legend entries and a top indicator. */
class BarChart(
    val items: Array<BarChartItem>,
    val configuration: BarChartConfiguration,
    val legends: List<BarLegend>,
    val topIndicator: BarTopIndicator?,
)
