package com.calvalio.droid.shared.ui.marker

import unnamed.BinaryInvoker

/**
 * The friend placemark's appearance: its animatable goes to 1, the placemark's full size (nothing
 * is animated here, so it is set at once).
 */
class `FriendPlacemarkComposeKt$FriendPlacemarkCompose$2$1`(
    private val animatable: androidx.compose.animation.core.a,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        animatable.c.b.setValue(1.0f)
        return Unit
    }
}
