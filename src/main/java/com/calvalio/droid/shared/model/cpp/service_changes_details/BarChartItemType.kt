/*
 * Tags a bar chart item as either fake or original.
 */
package com.calvalio.droid.shared.model.cpp.service_changes_details

enum class BarChartItemType {
    FAKE,
    ORIGINAL,
}
