/*
 * The material Button gives the clickable surface, shape and elevation, and the material3 Text
 * inside it draws the title. The interaction source defaults to one remembered across
 * recompositions, so a caller passes its own only to watch presses.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Button
import androidx.compose.material.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TextButton
import unnamed.applyLetterCase
import unnamed.asColor

/**
 * A button showing [buttonText]'s title, in its letter case and colour, in [typography]; a tap
 * hands the button's action to [onClick]. [singleLine] keeps the title to one line.
 */
@Composable
fun ActionButton(
    buttonText: TextButton,
    typography: TextStyle,
    onClick: (UserAction?) -> Unit,
    shape: Shape,
    shadow: ButtonElevation?,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = false,
) {
    val title = buttonText.title
    // The action is read inside the lambda at tap time and may be null; the caller decides what a
    // null action means.
    Button(
        onClick = { onClick(buttonText.tapAction) },
        modifier = modifier,
        interactionSource = interactionSource,
        elevation = shadow,
        shape = shape,
    ) {
        // The colour depends on whether the system is in dark theme. Int.MAX_VALUE lets the title
        // wrap freely; with singleLine, text past one line ends in an ellipsis.
        Text(
            text = applyLetterCase(title.text, title.letterCase),
            color = title.textColor.asColor(isSystemInDarkTheme()),
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
            style = typography,
        )
    }
}
