/*
 * Composes a rays image constrained against a crown slot, then fills that slot with the royale
 * icons or, if those are absent, the crown image. The scope is reset before its references are
 * created, so each pass rebuilds them. The scope's helpers hash is read before the reset and again
 * after the content is built. A differing value makes the caller's callback run once the
 * composition is applied.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.calvalio.droid.shared.compose.rayImage
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.RoyaleIcons
import sydeto.java.src.ShadowElevation
import unnamed.AppUiUtils
import unnamed.ConstrainBlocks
import unnamed.ImageScaling
import unnamed.ReferenceConstrainBlock
import unnamed.RoyaleIconsView
import unnamed.SizeModifiers
import unnamed.elevationShadow

@Composable
private fun ConstraintLayoutHelpersChanged(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    spinningRaysColor: Colors,
    isDarkMode: Boolean,
    raysAlpha: () -> Float,
    raysColor: () -> Colors,
    royaleIcons: RoyaleIcons?,
    crownImage: ImageViewModel?,
    density: Density,
) {
    // Writes the tracker state each time this content composes, so that readers of the state can
    // see that it ran.
    contentTracker.value = Unit
    // Read before the reset so that the later comparison reflects only what this composition
    // produced.
    val contentGeneration = scope.helpersHashCode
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
        // Royale icons take precedence over the crown image; when both are null, only the rays are
        // drawn.
        if (royaleIcons != null) {
            RoyaleIconsView(royaleIcons, isDarkMode, modifier, false, true)
        } else if (crownImage != null) {
            // The horizontal padding is derived from the crown image's height converted with the
            // current density.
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
	// SideEffect runs the callback only after this composition is applied, so a discarded pass
	// never triggers it.
	if(scope.helpersHashCode != contentGeneration){
		SideEffect(onHelpersChanged)
	}
}
