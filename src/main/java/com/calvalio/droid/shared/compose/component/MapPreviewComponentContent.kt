/*
 * Restart lambda that calls MapPreviewComponentCompose again with the component, modifier, map
 * view, padding and dark-mode flag captured from an earlier call.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.ui.BaseMapView
import sydeto.java.src.MapPreviewComponent
import kotlin.jvm.internal.Lambda

/**
 * Holds every argument of that call so a rerun draws the same map preview; modifier and
 * contentPadding may be null.
 */
internal class MapPreviewComponentContent(
    private val mapPreviewComponent: MapPreviewComponent,
    private val modifier: Modifier?,
    private val mapView: BaseMapView,
    private val contentPadding: PaddingValues?,
    private val isDarkMode: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is unused; stored flags get the lowest bit set.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        MapPreviewComponentCompose(
            mapPreviewComponent,
            modifier,
            mapView,
            contentPadding,
            isDarkMode,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
