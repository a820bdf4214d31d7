/*
 * Holds the display data for one subscription offer: its name, price text, an optional trial tag
 * and description, its colors and the action to run when it is chosen. The constructor turns a
 * monthly price of -1 into null. Equality checks every property, while the hash mixes only some of
 * them.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

class SubscriptionProduct(
    val name: SmartString,
    val price: String,
    monthlyPrice: Float,
    val trialTag: SmartString?,
    val emitsHearts: Boolean,
    val userAction: UserAction,
    val currencyCode: String,
    val description: SmartString?,
    val textColor: Colors,
    val backgroundColor: Colors,
    val badgeBackgroundColor: Colors,
    val borderColors: Colors?,
) {

    // -1 stands for no monthly price
    val monthlyPrice = if (monthlyPrice == -1.0f) {
        // Only exactly -1.0f maps to null. For example, passing -1.0f gives monthlyPrice == null,
        // while 4.99f stays 4.99f; any other negative value passes through unchanged.
        null
    } else {
        monthlyPrice
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * SubscriptionProduct. monthlyPrice is compared after the -1 mapping, so two products built
     * with -1.0f match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SubscriptionProduct
        if (name != other.name) return false
        if (price != other.price) return false
        if (trialTag != other.trialTag) return false
        if (emitsHearts != other.emitsHearts) return false
        if (userAction != other.userAction) return false
        if (currencyCode != other.currencyCode) return false
        if (description != other.description) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (badgeBackgroundColor != other.badgeBackgroundColor) return false
        if (borderColors != other.borderColors) return false
        return monthlyPrice == other.monthlyPrice
    }

    /**
     * Every field hashed here is also checked by equals, so equal products still get equal hashes.
     * A null description hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + emitsHearts.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (monthlyPrice?.hashCode() ?: 0)
        return result
    }

}
