/*
 * Lists the corner shapes a bar can be drawn with.
 */
package com.calvalio.droid.shared.model.cpp.service_changes_details

enum class BarFormat {
    SQUARE,
    ROUNDED,
    TAP_ROUNDED,
    BOTTOM_ROUNDED,
}
