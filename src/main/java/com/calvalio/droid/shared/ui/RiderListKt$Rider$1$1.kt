package com.calvalio.droid.shared.ui

import unnamed.df4

/**
 * A rider's appearance in the rider row: its animatable goes to 1, the rider fully shown (nothing
 * is animated here, so it is set at once).
 */
class `RiderListKt$Rider$1$1`(
    private val animatable: androidx.compose.animation.core.a,
    completion: Any?,
) : df4 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        animatable.c.b.setValue(1.0f)
        return Unit
    }
}
