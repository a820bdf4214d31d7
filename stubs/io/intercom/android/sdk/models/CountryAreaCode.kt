// Stand-in for the Intercom SDK's io.intercom.android.sdk.models.CountryAreaCode: a country with its
// dialling code and flag emoji, as the phone field of a form reads it.
package io.intercom.android.sdk.models

data class CountryAreaCode(val name: String, val code: String, val dialCode: String, val emoji: String) {
    companion object {
        @JvmField val UNKNOWN = CountryAreaCode("", "", "", "")
    }
}
