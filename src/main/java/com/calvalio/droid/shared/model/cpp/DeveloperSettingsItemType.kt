/*
 * Lists developer-settings item kinds, each tagged with an integer type equal to its ordinal.
 */
package com.calvalio.droid.shared.model.cpp

enum class DeveloperSettingsItemType(val type: Int) {
    BUTTON(0),
    SELECTABLE(1),
    OPTIONS(2),
}
