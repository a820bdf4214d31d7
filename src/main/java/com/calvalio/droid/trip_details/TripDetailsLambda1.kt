package com.calvalio.droid.trip_details

import vectors.ImageVectorResources

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import colors.ColorResources
import com.calvalio.droid.R

// Current-location icon, tinted with the theme's icon color.
internal val TripDetailsLambda1: @Composable () -> Unit = {
    Image(
        ImageVectorResources.vectorResource(currentComposer, R.drawable.locator_current),
        null,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(
            ColorResources.get(LocalContext.current, R.color.icon),
            BlendMode.SrcIn
        )
    )
}
