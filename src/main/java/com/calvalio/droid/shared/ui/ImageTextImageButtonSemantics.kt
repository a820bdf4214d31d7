/*
 * Builds the semantics block for an ImageTextImageButton. The accessibility label becomes the
 * content description, and an accessibility hint, when present, becomes the label of the click
 * action.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import sydeto.java.src.ImageTextImageButton

internal fun imageTextImageButtonSemantics(
    button: ImageTextImageButton,
    clickAction: () -> Boolean,
): SemanticsPropertyReceiver.() -> Unit =
    {
        button.accessibilityHint?.let { onClick(label = it, action = clickAction) }
        contentDescription = button.accessibilityLabel
    }
