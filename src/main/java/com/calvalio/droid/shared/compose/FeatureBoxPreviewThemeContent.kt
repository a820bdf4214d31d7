/*
 * Renders the given feature box with the preview action handler, which ignores every action, dark
 * mode off, and a full-width modifier padded by 16 dp. Content padding is not passed here.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import sydeto.java.src.FeatureBoxComponent

internal class FeatureBoxPreviewThemeContent(private val featureBox: FeatureBoxComponent) {
    @Composable
    operator fun invoke() {
        FeatureBoxComponentCompose(
            featureBox,
            FeatureBoxPreviewAction,
            false,
            Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
