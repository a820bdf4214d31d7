/*
 * Maps severity levels to indexes 2 to 4. getSeverityByIndex maps any other index, such as 0 or 5,
 * to INFO.
 */
package com.calvalio.droid.shared.model

enum class Severity(val index: Int) {

    INFO(2),

    WARNING(3),

    SEVERE(4);

    companion object {
        @JvmStatic
        fun getSeverityByIndex(index: Int): Severity = when (index) {
            SEVERE.index -> SEVERE
            WARNING.index -> WARNING
            else -> INFO
        }
    }
}
