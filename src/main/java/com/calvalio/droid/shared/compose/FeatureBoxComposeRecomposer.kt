/*
 * Holds a feature box, action callback, dark-mode flag, modifier and content padding, all fixed at
 * construction. When invoked as a composable it passes all five to FeatureBoxComponentCompose.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calvalio.droid.shared.model.cpp.UserAction

import sydeto.java.src.FeatureBoxComponent

// Re-runs FeatureBoxComponentCompose with the captured arguments when its scope recomposes.
internal class FeatureBoxComposeRecomposer(
    private val featureBox: FeatureBoxComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
) {
    @Composable
    operator fun invoke() {
        // Each recomposition reuses the same captured values, so new values need a new instance.
        FeatureBoxComponentCompose(
            featureBox,
            userPerformedAction,
            isDarkMode,
            modifier,
            contentPadding,
        )
    }
}
