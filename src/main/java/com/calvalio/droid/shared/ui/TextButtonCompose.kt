/*
 * Draws a TextButton model as a Material button and passes its tap action to the caller's
 * userPerformedAction callback. Colors are resolved with the current Android context. Semantics
 * sit on the button alone: a test tag and content description come from the model's accessibility
 * label, and the inner texts carry none.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.calvalio.droid.shared.model.cpp.TextButton
import com.calvalio.droid.shared.model.cpp.UserAction
import java.util.Locale

/**
 * The interaction source is remembered, so by default each call site keeps its own across
 * recompositions.
 */
@Composable
fun TextButtonCompose(
    textButton: TextButton,
    userPerformedAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
    backgroundShape: Shape = RoundedCornerShape(12),
    elevation: ButtonElevation? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = MaterialTheme.typography.button,
    toUpperCase: Boolean = false,
) {
    val context = LocalContext.current
    val textColor = textButton.textColor.get(context).compose
    // Text color is required, but the background color is optional and falls back to Transparent.
    val bgColor = textButton.backgroundColor?.get(context)?.compose ?: Color.Transparent
    // The button is enabled exactly when tapAction is non-null, so the click handler's null check
    // only satisfies the type system.
    val enabled = textButton.tapAction != null

    val contentColor = textColor
    // The disabled background equals the enabled one, so a button without tapAction looks the same
    // as an active one.
    val disabledColor = bgColor

    Button(
        onClick = {
            textButton.tapAction?.let { userPerformedAction(it) }
        },
        modifier.semantics {
            // The same label is used as both test tag and content description, so tests and screen
            // readers find the button by one string.
            testTag = textButton.accessibilityLabel
            contentDescription = textButton.accessibilityLabel
        },
        enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        backgroundShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bgColor, contentColor = contentColor, disabledBackgroundColor = disabledColor,
        ),
    ) {
        // The texts are hidden from accessibility; the button itself carries the semantics.
        Column(
            Modifier.clearAndSetSemantics { },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title's color is set in its style, so it stays textColor even when disabled,
            // while the unstyled subtitle takes the Button's content color. Uppercasing uses the
            // device locale, so results can differ by language.
            Text(
                text = if (toUpperCase) textButton.title.uppercase(Locale.getDefault()) else textButton.title,
                textAlign = TextAlign.Center,
                style = textStyle.copy(color = textColor)
            )
            // Nothing extra is drawn when subtitle is null.
            textButton.subtitle?.let { Text(text = it) }
        }
    }
}
