/*
 * Builds a preview lambda that renders a sample ImageTextImageButton inside AppTheme, using fake
 * data for the image model and the user action.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.fake_data.FakeButtonData
import sydeto.java.src.ButtonType
import sydeto.java.src.ImageTextImageButton
import sydeto.java.src.Padding

/**
 * Each invocation first stores an entry in imageIds under the key "image" and then creates the
 * image model. The same model serves as both the left and the right image. The click handler does
 * nothing, and any styling other than the modifier comes from the defaults of
 * ImageTextImageButtonCompose.
 */
internal fun previewImageTextImageButtonUpdate(): @Composable () -> Unit =
    {
        val buttonImage = "image"
        imageIds[buttonImage] = 2131230868
        val model = FakeButtonData.imageModel(buttonImage)
        val button =
            ImageTextImageButton(
                ButtonType.ImageTextImage,
                FakeButtonData.userAction(),
                Colors.primaryColor,
                null,
                "Accessibility Label",
                null,
                Padding(16, 8, 16, 8),
                10,
                model,
                "Text",
                model,
                Colors.secondaryColor,
            )
        AppTheme(
            content = {
                ImageTextImageButtonCompose(
                    button = button,
                    userPerformedAction = {},
                    modifier = Modifier,
                )
            },
        )
    }
