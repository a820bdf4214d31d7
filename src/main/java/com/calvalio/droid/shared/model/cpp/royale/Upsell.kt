/*
 * Carries what an upsell screen needs: the list of visual items, a background color, subscription
 * and loading flags, an optional anchor to scroll to and optional floating items. equals and
 * hashCode are overridden so the visual item array compares by contents, and both cover all seven
 * properties.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.FloatingVisualItems

data class Upsell(
    val visualItem: Array<VisualItem>,
    val backgroundColor: Colors,
    val isSubscribed: Boolean,
    val subscribedJustNow: Boolean,
    val showLoading: Boolean,
    val scrollToAnchor: String?,
    val floatingVisualItems: FloatingVisualItems?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Upsell

        // Compares item by item in order with each item's own equals, not by array reference.
        if (!visualItem.contentEquals(other.visualItem)) return false
        if (backgroundColor != other.backgroundColor) return false
        if (isSubscribed != other.isSubscribed) return false
        if (subscribedJustNow != other.subscribedJustNow) return false
        if (showLoading != other.showLoading) return false
        if (scrollToAnchor != other.scrollToAnchor) return false
        // Kotlin's != handles null, so two absent values compare equal and only one absent value
        // makes them unequal.
        if (floatingVisualItems != other.floatingVisualItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = visualItem.contentHashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + subscribedJustNow.hashCode()
        result = 31 * result + showLoading.hashCode()
        // A null anchor adds 0, and so does a null floatingVisualItems on the next line, keeping
        // the hash defined when either is absent.
        result = 31 * result + (scrollToAnchor?.hashCode() ?: 0)
        result = 31 * result + (floatingVisualItems?.hashCode() ?: 0)
        return result
    }
}
