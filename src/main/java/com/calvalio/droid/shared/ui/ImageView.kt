package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import unnamed.ColorConstants

/**
 * An image of the engine's models, tinted when tint is given; nothing for a missing image. A
 * changed image is shown at once (animate asks for a fade that this view does not make).
 */
@Composable
fun ImageView(
    image: ImageViewModel?,
    modifier: Modifier = Modifier,
    tint: ColorConstants? = null,
    overlay: Alignment? = null,
    animate: Boolean = false,
    fallback: (@Composable () -> Unit)? = null,
) {
    if (image == null) return
    ImageViewModelCompose(image, modifier, overlay, tint, true, fallback)
}
