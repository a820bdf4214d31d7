/*
 * Adapts Android's OvershootInterpolator as a Compose Easing, so values pass their target before
 * settling back.
 */
package com.calvalio.droid.shared.ui

import android.view.animation.OvershootInterpolator

import androidx.compose.animation.core.Easing

object OvershootEasing : Easing {
    override fun transform(fraction: Float): Float {
        return OvershootInterpolator().getInterpolation(fraction)
    }
}
