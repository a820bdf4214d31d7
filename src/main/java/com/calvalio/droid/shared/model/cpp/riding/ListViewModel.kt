/*
 * Serializable list state for a ride: the legs to show and whether speech settings appear.
 */
package com.calvalio.droid.shared.model.cpp.riding

import java.io.Serializable

class ListViewModel(
    val shouldShowSpeechSettings: Boolean,
    val legs: Array<BasicLegViewModel>
) : Serializable {

    fun containsRideshareSelectionLeg(): Boolean {
        // Stops at the first rideshare selection leg it finds; an empty legs array yields false.
        for (leg: BasicLegViewModel in legs) {
            if (leg is RideshareSelectionLegViewModel) {
                return true
            }
        }
        return false
    }
}
