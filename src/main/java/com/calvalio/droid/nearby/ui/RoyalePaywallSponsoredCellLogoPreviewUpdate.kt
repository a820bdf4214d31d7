/*
 * Previews a sponsored paywall cell that has a header text, a header logo, no body text, and a
 * header button built around a local image.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composable

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageButton
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.localImageResources

import previews.PreviewData

@Composable
fun RoyalePaywallSponsoredCellLogoPreview() {
    // Maps the "close-cross" key used by headerImage below to the bundled drawable before the
    // model refers to it.
    localImageResources["close-cross"] = R.drawable.close_cross
    val headerImage = ImageViewModel(
        ImageViewModel.ImageType.LOCAL.ordinal,
        "close-cross",
        Colors(-1),
    )

    // This header button's UserAction and last argument are empty strings, so it carries no real
    // action.
    val upsellButton = ImageButton(
        headerImage,
        Colors(0x00FFFFFF),
        UserAction("", ""),
        "",
    )

    // headerImage names the same drawable that the cell composable shows in inspection mode.
    val cell = PreviewData.paywallCell(
        bodyText = null,
        headerText = "Google unlocked Royale for their riders",
        headerImage = "upsell_features_sponsor_nice_header",
        headerButton = upsellButton,
    )
    RoyalePaywallSponsoredCellLogoPreviewContent(cell)
}
