/*
 * Describes a paywall as a NearbyService, passing three of its colors to inherited properties and
 * forwarding dismissal to native code.
 */
package com.calvalio.droid.shared.model.cpp

open class NearbyRoyalePaywall(
    _ref: Long,
    val slogan: String?,
    val sponsorLogo: String?,
    val subtitle: String?,
    val buttonTitle: String,
    paywallBackgroundColor: Colors,
    paywallForegroundColor: Colors,
    val spinningRaysColor: Colors,
    val buttonBackgroundColor: Colors,
    val buttonTextColor: Colors,
    val tapAction: UserAction?,
    val extraBottomPadding: Boolean,
    bottomGlossColor: Colors,
    val dismissable: Boolean,
    val accessibilityLabel: String
) : NearbyService(_ref) {
    /**
     * These three colors are not kept as properties of this class; they only set the inherited
     * ones.
     */
    init {
        backgroundColor = paywallBackgroundColor
        foregroundColor = paywallForegroundColor
        this.bottomGlossColor = bottomGlossColor
    }

    private external fun dismiss(_ref: Long)

    /**
     * Passes the inherited _ref to the native dismiss; calling it before the native library is
     * loaded throws UnsatisfiedLinkError.
     */
    fun dismiss() {
        dismiss(_ref)
    }
}
