/*
 * Draws a small rounded surge badge: its background and label colors are resolved against the
 * current context, then an optional icon and the label text are laid out in a padded row inside a
 * rounded box. The preview builds a sample surge and renders it under the app theme.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.nearby.RideshareSurge
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.util.ColorUtils

import sydeto.java.src.Label
import sydeto.java.src.LetterCase

import labels.LabelStrings

@Composable
fun RideshareSurgeCompose(
    rideshareSurge: RideshareSurge,
    modifier: Modifier = Modifier,
) {
    // Model colors are resolved through the Android context, so they are read during composition,
    // where LocalContext is available.
    val context = LocalContext.current
    // Color(Int) treats the resolved value as packed ARGB.
    val backgroundColor = Color(rideshareSurge.backgroundColor.get(context))
    val label = rideshareSurge.label
    val textColor = Color(label.textColor.get(context))

    Box(
        modifier.background(backgroundColor, RoundedCornerShape(4.dp)),
    ) {
        Row(Modifier.padding(horizontal = 6.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            val imageModel = rideshareSurge.icon
            // With no icon, the row holds only the text, so the label starts right at the 6dp
            // horizontal padding.
            if (imageModel != null) {
                ImageViewModelCompose(imageModel, Modifier.padding(end = 2.dp))
            }

            Text(
                LabelStrings.toText(label),
                lineHeight = 14.sp,
                style = MaterialTheme.typography.body2.copy(
                    color = textColor,
                    fontSize = 12.sp,
                ),
            )
        }
    }
}

@Composable
@Preview
fun RideshareSurgeComposePreview() {
    val colors = Colors(-1)
    val model = ImageViewModel(
        ImageViewModel.ImageType.LOCAL.ordinal,
        "uber_surge_icon",
        colors,
    )
    // The badge background is the label's colors passed through withAlpha with 0.1, while the
    // label and icon keep the unmodified colors.
    val colors1 = ColorUtils.withAlpha(colors, 0.1)
    val surge = RideshareSurge(Label("0.21", colors, LetterCase.DEFAULT), model, colors1)
    // The theme wrapper lets MaterialTheme.typography inside the badge resolve to the app's
    // styles.
    TransitComposeTheme {
        RideshareSurgeCompose(surge)
    }
}
