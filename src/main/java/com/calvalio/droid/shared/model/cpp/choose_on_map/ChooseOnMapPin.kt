/*
 * Holds a map pin's image and color, with its size decoded from typeIndex.
 */
package com.calvalio.droid.shared.model.cpp.choose_on_map

import androidx.annotation.Keep
import com.calvalio.droid.shared.model.cpp.Colors

@Keep
class ChooseOnMapPin(val imageName: String, val color: Colors, typeIndex: Int) {
    enum class PinType {
        SMALL, BIG
    }

    val pinType: PinType

    init {
        // 0 gives SMALL and 1 gives BIG; any other index throws.
        this.pinType = PinType.values()[typeIndex]
    }
}
