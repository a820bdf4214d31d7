/*
 * Renders the sponsored paywall cell with a logo inside the app theme for previewing, and sends
 * every user action to a callback that does nothing.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable

import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.nearby.NearbyPaywallCell

@Composable
fun RoyalePaywallSponsoredCellLogoPreviewContent(
    cell: NearbyPaywallCell,
) {
    TransitComposeTheme {
        RoyalePaywallCellCompose(
            royalePaywallCell = cell,
            userPerformedAction = RoyalePaywallSponsoredCellLogoPreviewAction
        )
    }
}
