package com.calvalio.droid.shared.ui.marker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import unnamed.BinaryInvoker
import unnamed.ButtonTheme

/**
 * The friend placemark's press effect: a press on the avatar or on its label is passed on to the
 * placemark's own interaction source, so the whole placemark scales on push.
 */
class `FriendPlacemarkComposeKt$FriendPlacemarkCompose$1$1`(
    private val selectedTheme: ButtonTheme,
    private val labelTheme: ButtonTheme,
    private val hover: ButtonTheme,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch {
            merge(selectedTheme.interactions, labelTheme.interactions).collect { hover.emit(it) }
        }
        return Unit
    }
}
