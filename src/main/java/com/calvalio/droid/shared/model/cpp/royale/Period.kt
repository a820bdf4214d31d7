package com.calvalio.droid.shared.model.cpp.royale

import java.util.regex.Pattern

/**
 * An ISO-8601 period of years, months, weeks and days, as a store writes a trial's billing period
 * ("P1W", "P1Y6M"). PATTERN's groups are the sign, then the years, months, weeks and days.
 */
class Period(
    val year: Int = 0,
    val monthly: Int = 0,
    val weekly: Int = 0,
    val day: Int = 0,
) {
    companion object {
        @JvmField
        val PATTERN: Pattern = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE
        )
    }
}
