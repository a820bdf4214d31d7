/*
 * Maps theme choices to settings-menu positions and back.
 */
package com.calvalio.droid.shared.model.cpp

enum class ThemePolicy(val menuIndex: Int) {
    AUTO(2), FORCE_LIGHT(0), FORCE_DARK(1);

    companion object {
        /**
         * Throws for any index other than 0, 1 or 2.
         */
        @JvmStatic
        fun fromMenuIndex(identifier: Int) = ThemePolicy.values().first { it.menuIndex == identifier }
    }
}
