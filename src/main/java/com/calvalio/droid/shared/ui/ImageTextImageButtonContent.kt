/*
 * Lays out the visible content of an ImageTextImageButton as a row: an optional left image, then
 * the text, then an optional right image. The text is centered and tinted with the given
 * foreground color. Semantics of the row and its children are cleared, so accessibility
 * information has to come from an enclosing element.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import dimensions.Dimensions
import sydeto.java.src.ImageTextImageButton

@Composable
internal fun RowScope.ImageTextImageButtonContent(
    button: ImageTextImageButton,
    textStyle: TextStyle,
    foregroundColor: Color,
) {
    // Dimensions.itemSpacing goes only between children that are present, so a missing image
    // removes both the image and its gap.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(Dimensions.itemSpacing),
    ) {
        button.leftImage?.let { ImageViewModelImage(it) }
        // copy keeps the caller's font settings and overrides only the color and alignment.
        Text(text = button.text, style = textStyle.copy(color = foregroundColor, textAlign = TextAlign.Center))
        button.rightImage?.let { ImageViewModelImage(it) }
    }
}
