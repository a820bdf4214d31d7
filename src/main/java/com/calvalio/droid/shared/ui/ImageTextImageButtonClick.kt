/*
 * Adapts a Boolean-returning click action into a Unit lambda, discarding the result.
 */
package com.calvalio.droid.shared.ui

internal fun imageTextImageButtonClick(clickAction: () -> Boolean): () -> Unit =
    {
        clickAction.invoke()
    }
