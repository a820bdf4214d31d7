// Stand-in for the Intercom SDK's country dialling-code table: no countries are bundled, so every
// number resolves to CountryAreaCode.UNKNOWN unless a code is listed in `codes`.
package unnamed

import io.intercom.android.sdk.models.CountryAreaCode

object CountryCodeLookup {
    @JvmField val codes: MutableList<CountryAreaCode> = mutableListOf()

    /** The listed code with the longest dialling code that starts `digits`, or UNKNOWN. */
    @JvmStatic
    fun find(digits: String): CountryAreaCode =
        codes.filter { it.dialCode.isNotEmpty() && digits.startsWith(it.dialCode) }.maxByOrNull { it.dialCode.length }
            ?: CountryAreaCode.UNKNOWN
}
