/*
 * Draws an ImageButton model as a Material Surface holding its image, and reports taps through
 * userPerformedAction. The background colour is resolved from the model's style using the current
 * Context. Enabled state comes from whether a tapAction exists, and it controls both clicking and
 * the elevation value. The caller's interactionSource is shared by the Surface and the elevation,
 * so both see the same pressed and hovered states.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ImageButton

@Composable
fun ImageButtonCompose(
    imageButton: ImageButton,
    userPerformedAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    imageModifier: Modifier = Modifier,
    backgroundShape: Shape = RoundedCornerShape(12),
) {
    // Stays Unspecified when background, style or backgroundColor is null, and the Surface then
    // gets that as its colour.
    var backgroundColor = Color.Unspecified
    imageButton.background?.style?.backgroundColor?.let {
        // The model's colour is resolved against the current Context, so it can differ between
        // themes or configurations.
        backgroundColor = Color(it.get(LocalContext.current))
    }
    // With no tapAction the button is disabled, and onClick returns early instead of passing
    // null.
    val isEnabled = imageButton.tapAction != null

    Surface(
        onClick = { userPerformedAction(imageButton.tapAction ?: return@Surface) },
        modifier = modifier.semantics {
            role = Role.Button
            contentDescription = imageButton.accessibility?.label?.value ?: ""
        },
        enabled = isEnabled,
        shape = backgroundShape,
        color = backgroundColor,
        elevation = elevation?.elevation(isEnabled, interactionSource = interactionSource)?.value
            ?: 0.dp,
        interactionSource = interactionSource
    ) {
        // imageModifier applies only to the image, so the image can be sized apart from the outer
        // button modifier.
        ImageViewModelCompose(model = imageButton.image, modifier = imageModifier)
    }
}
