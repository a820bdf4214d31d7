/*
 * Shows a design-time preview of FloatingSearchBarCompose in its expanded animation state. It uses
 * sample search-bar data inside the app theme, so the layout can be checked without a running
 * screen.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import preview.PreviewData

@Preview
@Composable
internal fun FloatingSearchBarNotCenteredAnimPreview() {
    val floatingSearchBar = PreviewData.floatingSearchBar(7)
    TransitComposeTheme {
        val lastState = remember { mutableStateOf(FloatingAnim.EXPANDED) }
        // The click lambda does nothing because a preview receives no input.
        FloatingSearchBarCompose(
            floatingSearchBar,
            {},
            Modifier,
            0,
            floatingAnim = FloatingAnim.EXPANDED,
        )
    }
}
