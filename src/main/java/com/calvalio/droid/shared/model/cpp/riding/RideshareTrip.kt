package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.RideshareProduct

/**
 * No equals override, so ProductPicker compares selected trips by reference.
 */
class RideshareTrip(
    _ref: Long,
    val rideshareProduct: RideshareProduct,
    val origin: Placemark,
    val destination: Placemark,
    seatCount: Int,
) {
    /** The provider's price quote for the trip, which a request sends; null until the engine has it. */
    var quote: String? = null

    /** The provider's estimate for the trip; null until the engine has it. */
    var estimate: String? = null
}
