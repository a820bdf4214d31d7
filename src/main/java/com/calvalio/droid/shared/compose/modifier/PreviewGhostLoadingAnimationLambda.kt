/*
 * Shows the ghost loading preview box wrapped in the app theme.
 */
package com.calvalio.droid.shared.compose.modifier

import androidx.compose.runtime.Composable

import com.calvalio.droid.shared.compose.theme.AppTheme

@Composable
fun PreviewGhostLoadingAnimation() {
    AppTheme(content = ghostLoadingAnimationPreviewContent)
}
