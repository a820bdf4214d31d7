package com.calvalio.droid.shared.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ImageTextImageButton
import unnamed.ButtonShadow
import unnamed.LabelText
import unnamed.elevationShadow

/**
 * A text button with an image on either side of its title: the left image, the title, the right
 * image, spaced by the button's item spacing, casting the given shadow. It responds only when it
 * has a tap action.
 */
@Composable
fun ImageTextImageButtonCompose(
    button: ImageTextImageButton,
    darkMode: Boolean,
    onAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
    shadow: ButtonShadow? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    fillMaxWidth: Boolean = false,
) {
    val tapAction = button.tapAction
    val shape = RoundedCornerShape(12.dp)
    var rowModifier = if (shadow != null) modifier.elevationShadow(shadow.elevation, shape) else modifier
    if (fillMaxWidth) rowModifier = rowModifier.fillMaxWidth()
    Row(
        rowModifier.clickable(enabled = tapAction != null) { if (tapAction != null) onAction(tapAction) }
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(button.itemSpacing.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        button.leftImage?.let { ImageViewModelCompose(it) }
        LabelText(button.title, darkMode)
        button.rightImage?.let { ImageViewModelCompose(it) }
    }
}
