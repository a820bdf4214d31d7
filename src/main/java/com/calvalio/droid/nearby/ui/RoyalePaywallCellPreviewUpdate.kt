/*
 * Previews the paywall cell built entirely from the default preview data.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable

import previews.PreviewData

@Composable
fun RoyalePaywallCellPreview() {
    val cell = PreviewData.paywallCell()
    RoyalePaywallCellPreviewContent(cell)
}
