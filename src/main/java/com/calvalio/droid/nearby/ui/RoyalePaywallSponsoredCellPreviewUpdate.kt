/*
 * Previews a sponsored cell with both header and body text set, leaving the other fields to
 * paywallCell.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable

import previews.PreviewData

@Composable
fun RoyalePaywallSponsoredCellPreview() {
    val cell = PreviewData.paywallCell(
        bodyText = "Unlock more lines",
        headerText = "Example Agency lines already unlocked",
    )

    RoyalePaywallSponsoredCellPreviewContent(cell)
}
