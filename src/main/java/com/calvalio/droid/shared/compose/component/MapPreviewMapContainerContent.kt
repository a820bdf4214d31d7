/*
 * Restart lambda that calls MapPreviewMapContainer again with the captured map view and modifier,
 * so the container can recompose by itself.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.ui.BaseMapView
import kotlin.jvm.internal.Lambda

internal class MapPreviewMapContainerContent(
    private val mapView: BaseMapView,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is unused; stored flags get the lowest bit set.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        MapPreviewMapContainer(mapView, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
