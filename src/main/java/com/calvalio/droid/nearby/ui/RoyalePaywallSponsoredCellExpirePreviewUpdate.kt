/*
 * Previews a paywall cell whose body text holds an embedded date tag, to show how that markup
 * renders.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable

import previews.PreviewData

@Composable
fun RoyalePaywallSponsoredCellExpirePreview() {
    val cell = PreviewData.paywallCell(bodyText = "Your Royale subscription expires <date|relative_short_date|1611692777|default>")
    RoyalePaywallSponsoredCellExpirePreviewContent(cell)
}
