/*
 * Shows a design-time preview of FloatingSearchBarCompose in its reduced animation state. It uses
 * sample data inside the app theme and passes 56 dp, converted to pixels.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import preview.PreviewData
import units.dpToPx

@Preview
@Composable
internal fun FloatingSearchBarNotCenteredPreview() {
    val floatingSearchBar = PreviewData.floatingSearchBar(7)
    TransitComposeTheme {
        // Every argument here is positional, so it must follow the order of the composable's
        // parameters.
        FloatingSearchBarCompose(
            floatingSearchBar,
            {},
            Modifier,
            dpToPx(56),
            0f,
            1f,
            FloatingAnim.REDUCED,
        )
    }
}
