/*
 * Wraps a button's optional tap action into a click handler that forwards it to
 * userPerformedAction and always reports the click as handled.
 */
package com.calvalio.droid.shared.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ImageTextImageButton

internal fun imageTextImageButtonTapAction(
    button: ImageTextImageButton,
    userPerformedAction: (UserAction) -> Unit,
): () -> Boolean =
    {
        button.tapAction?.let {
            userPerformedAction(it)
        }
        true
    }
