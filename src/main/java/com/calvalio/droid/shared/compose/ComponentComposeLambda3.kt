/*
 * Bundles the nine arguments of one component item into a single (Composer, Int) function object,
 * so each call forwards the same captured values. On each call it either takes the ComposerImpl
 * R() branch or draws the item through ComponentItemCompose with the composer it was handed.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.a0_2
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.ui.BaseMapView
import sydeto.java.src.Component

/**
 * Content lambda of [ComponentCompose]: draws the component through [ComponentItemCompose]
 * unless the composer can skip this group.
 */
@Suppress("ktlint:standard:class-naming")
internal class ComponentComposeLambda3(
    private val component: Component,
    private val userPerformedAction: (Int) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val updateSpan: (Int) -> Unit,
    private val desiredItemMinHeight: a0_2,
    private val mapView: BaseMapView,
    private val hideAccessibilityOnLabels: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only bit 1 set with bits 0 and 3 clear leads to C() being asked; e.g. 0b0010 and 0b0110
        // mask to 0b0010, but 0b0011 masks to 0b0011 and goes straight to the else branch. Both
        // casts throw if the composer is not a ComposerImpl.
        if ((changed and 0b1011) == 0b0010 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).R()
        } else {
            // Both trailing ints are 0, so ComponentItemCompose gets no changed or default bits
            // from here, whatever `changed` held.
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
                0,
                0,
            )
        }
    }
}
