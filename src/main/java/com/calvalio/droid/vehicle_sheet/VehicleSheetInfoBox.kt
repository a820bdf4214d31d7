/*
 * Draws a rounded, filled tile with an icon above a centred label. Accessibility services see the
 * tile as a single element described by the label text.
 */
package com.calvalio.droid.vehicle_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import dimens.scaledDp
import sydeto.java.src.Label

@Composable
fun VehicleSheetInfoBox(
    foregroundColor: Color,
    backgroundColor: Color,
    icon: ImageViewModel,
    label: Label,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .clearAndSetSemantics { contentDescription = label.text }
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(4.dp))
        // A fixed 30-unit box with the icon at its bottom lines up icons of different heights and
        // keeps the label in the same place.
        Box(Modifier.size(30.scaledDp()), contentAlignment = Alignment.BottomCenter) {
            // The icon is sized from its own imageHeight in the same scaled unit as the
            // surrounding box.
            val size = icon.imageHeight.scaledDp()
            ImageViewModelCompose(icon, Modifier.size(size))
        }

        Spacer(Modifier.size(3.dp))

        Text(
            label.text,
            style = MaterialTheme.typography.subtitle1.copy(
                color = foregroundColor,
                textAlign = TextAlign.Center
            )
        )
        Spacer(Modifier.size(8.dp))
    }
}
