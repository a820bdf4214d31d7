/*
 * Deep-link form of a package request error: message, logo, color, action URL and button title go
 * to the parent together with the fixed tag "deep-link", while promo code, fallback, booking and
 * bundle data stay here. Analytics properties are parsed once from optional JSON text at
 * construction, and equality and hashing look only at fields of this class.
 */
package com.calvalio.droid.shared.model.cpp

import org.json.JSONException
import org.json.JSONObject

class RideshareDeepLinkingConfig(
    message: String,
    logo: String,
    color: Colors,
    actionUrl: String,
    buttonTitle: String,
    val promoCode: String,
    val fallbackUrl: String,
    val bookingUrl: String,
    val fallbackButtonTitle: String,
    analyticsPropertiesString: String?,
    val bundleId: String?
) : PackageRequestError(null, null, SmartString(message), logo, color, "deep-link", actionUrl, buttonTitle, false) {
    // Malformed analytics JSON is ignored
    val analyticsProperties: JSONObject? = analyticsPropertiesString?.let {
        // A null string gives null without parsing, and text that is not a valid JSON object also
        // yields null instead of throwing.
        try {
            JSONObject(it)
        } catch (_: JSONException) {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        // The parent's equals is not called and bookingUrl is not compared, so configs that differ
        // only in message, logo, action URL or booking URL compare equal.
        if (this === other) return true
        if (this::class.java != other?.javaClass) return false
        other as RideshareDeepLinkingConfig
        if (promoCode != other.promoCode) return false
        if (fallbackUrl != other.fallbackUrl) return false
        if (fallbackButtonTitle != other.fallbackButtonTitle) return false
        if (bundleId != other.bundleId) return false
        // JSON is compared through its string form; two null property sets match.
        if (analyticsProperties?.toString() != other.analyticsProperties?.toString()) return false
        return  true
    }

    override fun hashCode(): Int {
        // The hash uses the same fields as equals, with 0 standing in for a null bundle ID or null
        // properties.
        var result = promoCode.hashCode()
        result = 31 * result + fallbackUrl.hashCode()
        result = 31 * result + fallbackButtonTitle.hashCode()
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        result = 31 * result + (analyticsProperties?.toString()?.hashCode() ?: 0)
        return result
    }
}
