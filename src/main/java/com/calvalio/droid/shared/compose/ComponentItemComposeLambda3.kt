/*
 * Stores the nine arguments of a ComponentItemCompose call plus its changed bits and default mask.
 * Calling it with a composer runs ComponentItemCompose again on the stored values, ignoring any
 * newer ones.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.ui.BaseMapView
import sydeto.java.src.Component

/**
 * Restart lambda that recomposes [ComponentItemCompose] with the captured arguments.
 */
@Suppress("ktlint:standard:class-naming")
internal class ComponentItemComposeLambda3(
    private val component: Component,
    private val userPerformedAction: (Int) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val updateSpan: (Int) -> Unit,
    private val desiredItemMinHeight: a0_2,
    private val mapView: BaseMapView,
    private val hideAccessibilityOnLabels: Boolean,
    private val changedBits: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The `changed` value handed in here is never read; the flags come from the stored changedBits
     * alone.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // ORing in 1 turns, e.g., stored bits 0b1000 into 0b1001 before updateChangedFlags.
        // defaultMask goes through as stored.
        ComponentItemCompose(
            component,
            userPerformedAction,
            isDarkMode,
            modifier,
            contentPadding,
            updateSpan,
            desiredItemMinHeight,
            mapView,
            hideAccessibilityOnLabels,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultMask,
        )
    }
}
