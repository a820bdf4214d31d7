/*
 * Pairs an optional rideshare deep-link config with an optional request error.
 */
package com.calvalio.droid.shared.model.cpp

data class ShowRideshareMessageDialogContext(
    val rideshareDeepLinkingConfig: RideshareDeepLinkingConfig?,
    val error: PackageRequestError?,
)
