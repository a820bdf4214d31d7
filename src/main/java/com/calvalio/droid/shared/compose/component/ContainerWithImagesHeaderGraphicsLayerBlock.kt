/*
 * A stateless graphics layer block that calls t with minus seven eighths of W.f.b(M), so a value
 * of 80 gives -70.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.T_2

internal object ContainerWithImagesHeaderGraphicsLayerBlock : Function1<D_2, Unit> {
    override fun invoke(layerScope: D_2) {
        val reusableScope = layerScope as T_2
        reusableScope.t(-(W.f.b(reusableScope.M) / 8 * 7))
    }
}
