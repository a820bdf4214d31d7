/*
 * Holds a headsign's text, its spoken label and an optional text colour.
 */
package com.calvalio.droid.shared.model.cpp

data class Headsign(
    val title: String,
    val accessibilityLabel: String,
    val textColor: Colors?
) {
}
