package com.calvalio.droid.shared.model.cpp.choose_on_map

import androidx.annotation.Keep
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel

/** What the choose-on-map screen shows: the placemark under the pin and how the map is drawn. */
@Keep
class ChooseOnMapModel(val placemark: Placemark, val mapViewModel: MapViewModel)
