/*
 * Describes one nearby paywall cell as an immutable value that fills the NearbyServiceCell
 * contract with colors, paging state, promotional text, a sponsor logo and optional tap, pinned
 * image and dismiss controls. The private page array is turned into pageList once per instance,
 * and copy() builds a new list from the copy's array. Equality and hashing are written out by hand
 * and walk the same fields in the same order, so equal cells always hash alike.
 */
package com.calvalio.droid.shared.model.cpp.nearby

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

import sydeto.java.src.ImageButton
import sydeto.java.src.TextButton

import extensions.ViewExtensions

import pages.NearbyPageList

data class NearbyPaywallCell(
    override val smallForegroundColor: Colors,
    val largeForegroundColor: Colors,
    override val backgroundColor: Colors,
    override val bottomGlossColor: Colors,
    override val currentPage: Int = 0,
    override val serviceId: String = "",
    override val isPageIndicatorVisible: Boolean = true,
    override val cellTopPadding: Float = 0f,
    override val tapAction: UserAction? = null,
    override val pinnedImage: ImageViewModel? = null,
    private val _nearbyPages: Array<NearbyPage> = arrayOf(),
    val spinningRaysColor: Colors,
    val slogan: SmartString?,
    val subtitle: String?,
    val button: TextButton?,
    val sponsorLogo: String?,
    val accessibilityLabel: SmartString,
    val dismissButton: ImageButton? = null,
) : NearbyServiceCell {
    /**
     * Evaluated once at construction; as a body property it is also outside the generated
     * componentN functions and the copy parameters.
     */
    override val pageList: NearbyPageList = ViewExtensions.toPageList(_nearbyPages)

    // Cell top padding and the pages are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes are final, so this accepts only another NearbyPaywallCell; a null other
        // gives a null class and returns false.
        if (javaClass != other?.javaClass) return false
        other as NearbyPaywallCell
        // Keep this field list in step with hashCode: a field added to one but not the other
        // breaks the hash contract.
        if (smallForegroundColor != other.smallForegroundColor) return false
        if (largeForegroundColor != other.largeForegroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (bottomGlossColor != other.bottomGlossColor) return false
        if (currentPage != other.currentPage) return false
        if (serviceId != other.serviceId) return false
        if (isPageIndicatorVisible != other.isPageIndicatorVisible) return false
        if (tapAction != other.tapAction) return false
        if (pinnedImage != other.pinnedImage) return false
        if (spinningRaysColor != other.spinningRaysColor) return false
        if (slogan != other.slogan) return false
        if (subtitle != other.subtitle) return false
        if (button != other.button) return false
        if (sponsorLogo != other.sponsorLogo) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (dismissButton != other.dismissButton) return false
        return true
    }

    /**
     * Folds each field as result = 31 * result + hash, so order matters; e.g. a running 2 followed
     * by currentPage 5 becomes 67, and Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = smallForegroundColor.hashCode()
        result = 31 * result + largeForegroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + bottomGlossColor.hashCode()
        result = 31 * result + currentPage
        result = 31 * result + serviceId.hashCode()
        result = 31 * result + isPageIndicatorVisible.hashCode()
        // A null optional field adds 0, matching equals, where two nulls compare equal.
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (pinnedImage?.hashCode() ?: 0)
        result = 31 * result + spinningRaysColor.hashCode()
        result = 31 * result + (slogan?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (sponsorLogo?.hashCode() ?: 0)
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + (dismissButton?.hashCode() ?: 0)
        return result
    }
}
