/*
 * Composes the same rays-and-crown content and converts each result into a raw constraint set for
 * animation. The composition source is marked as Content only while it is still Unknown. The scope
 * is then reset and its references rebuilt. After the composition is applied, the scope's
 * container object is wrapped in a new set. The first set fills both start and end; once both
 * exist, later sets are offered to the channel for whatever receives from it.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import com.calvalio.droid.shared.compose.rayImage
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.RoyaleIcons
import sydeto.java.src.ShadowElevation
import kotlinx.coroutines.channels.Channel
import unnamed.AppUiUtils
import unnamed.ConstrainBlocks
import unnamed.ImageScaling
import unnamed.ReferenceConstrainBlock
import unnamed.RoyaleIconsView
import unnamed.SizeModifiers
import unnamed.elevationShadow

@Composable
private fun RoyaleIconsWithRaysContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    spinningRaysColor: Colors,
    isDarkMode: Boolean,
    raysAlpha: () -> Float,
    raysColor: () -> Colors,
    royaleIcons: RoyaleIcons?,
    crownImage: ImageViewModel?,
    density: Density,
) {
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a source already set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resetting before createRefs keeps references from the previous pass out of this one.
    scope.reset()
    with(scope) {
        val (backgroundRef, crownRef) = createRefs()
        val modifierBg =
            Modifier.constrainAs(backgroundRef, ReferenceConstrainBlock(crownRef, 8.toByte()))
        rayImage(
            100,
            spinningRaysColor,
            isDarkMode,
            modifierBg,
            null,
            raysAlpha,
            raysColor
        )
        val modifier = Modifier.constrainAs(crownRef, ConstrainBlocks.crown)
        // Icons win over the crown image; with neither present, only the rays are placed.
        if (royaleIcons != null) {
            RoyaleIconsView(royaleIcons, isDarkMode, modifier, false, true)
        } else if (crownImage != null) {
            ImageViewModelCompose(
                crownImage,
                SizeModifiers.paddingHorizontal(
                    modifier,
                    AppUiUtils.dp(crownImage.imageHeight, density)
                ).elevationShadow(ShadowElevation.Elevation_8),
                ImageScaling.standard,
                null,
            )
        }
    }

    // The first constraint set seeds both start and end; later ones are sent to the animation channel.
    SideEffect {
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either end is missing, both are set to the same set, so start and end begin equal.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend never suspends; when the channel cannot accept the set, that set is dropped
            // instead of waiting.
            channel.trySend(set)
        }
    }
}
