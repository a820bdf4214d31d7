package com.calvalio.droid.shared.compose.modifier

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Preview content: a light-mode ghost loading box of 100 x 50 dp with 10% rounded corners. */
internal val ghostLoadingAnimationPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(100.dp, 50.dp)
            .ghostLoadingAnimation(DpSize(100.dp, 50.dp), RoundedCornerShape(10), false)
    )
}
