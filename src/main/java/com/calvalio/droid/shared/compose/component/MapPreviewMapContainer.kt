package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.calvalio.droid.shared.ui.BaseMapView

/** The preview's map: mapView shown in the composition; bit 1 of [defaultFlags] leaves the modifier at its default. */
fun MapPreviewMapContainer(mapView: BaseMapView, modifier: Modifier?, composer: Composer, changed: Int, defaultFlags: Int) {
    AndroidView({ mapView }, if (defaultFlags and 2 != 0 || modifier == null) Modifier else modifier)
}
