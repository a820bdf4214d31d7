/*
 * Packages every styling argument for an ImageTextImageButton into a composable lambda that
 * renders ImageTextImageButtonCompose with those arguments. A caller can hold the configured
 * button as a value and invoke it later inside a composition.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ImageTextImageButton

/**
 * The arguments are captured when this function is called, not when the lambda runs, so changing
 * the button or its styling means building a new lambda.
 */
internal fun imageTextImageButtonUpdate(
    button: ImageTextImageButton,
    userPerformedAction: (UserAction) -> Unit,
    modifier: Modifier,
    backgroundShape: Shape,
    elevation: ButtonElevation,
    interactionSource: MutableInteractionSource,
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    coloredShadow: Boolean,
    defaultMinHeight: Float,
): @Composable () -> Unit =
    {
        ImageTextImageButtonCompose(
            button,
            userPerformedAction,
            modifier,
            backgroundShape,
            elevation,
            interactionSource,
            textStyle,
            contentPadding,
            coloredShadow,
            defaultMinHeight,
        )
    }
