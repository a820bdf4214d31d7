/*
 * Describes the whole app theme picker screen: its colors, the icon and color sections with their
 * items, the type label colors and the cancel and done buttons. The selected type arrives as an
 * ordinal and is turned into an AppThemePickerType when the object is built. equals and hashCode
 * are written by hand so that the two section arrays compare by contents, and both walk the same
 * fields in the same order.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.TextButton
import sydeto.java.src.AppThemePickerType

data class AppThemePicker(
    val iconName: String,
    val iconBackgroundColor: Colors,
    val iconForegroundColor: Colors,
    val accentColor: Colors,
    val foregroundColor: Colors,
    val backgroundColor: Colors,
    val spinningRaysColor: Colors,
    val listBackgroundColor: Colors,
    val appIconSectionName: String,
    val appIconSections: Array<AppThemeSection>,
    val appColorSectionName: String,
    val appColorSections: Array<AppThemeSection>,
    val ordinateAppThemePicketSelectedType: Int,
    val selectedTypeTextColor: Colors,
    val unselectedTypeTextColor: Colors,
    val cancelButton: TextButton,
    val doneButton: TextButton,
) {
    /**
     * Indexes the enum constants by ordinal when the object is built, so 0 gives the first
     * constant and 1 the second; a negative or too large ordinal throws during construction.
     */
    val pickerType = AppThemePickerType.values()[ordinateAppThemePicketSelectedType]

    // The selected type ordinal is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as AppThemePicker

        if (iconName != other.iconName) return false
        if (iconBackgroundColor != other.iconBackgroundColor) return false
        if (iconForegroundColor != other.iconForegroundColor) return false
        if (accentColor != other.accentColor) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (spinningRaysColor != other.spinningRaysColor) return false
        if (listBackgroundColor != other.listBackgroundColor) return false
        if (appIconSectionName != other.appIconSectionName) return false
        // Arrays compare by identity on their own, so contentEquals is needed to treat two pickers
        // with equal section lists as equal.
        if (!appIconSections.contentEquals(other.appIconSections)) return false
        if (appColorSectionName != other.appColorSectionName) return false
        if (!appColorSections.contentEquals(other.appColorSections)) return false
        if (selectedTypeTextColor != other.selectedTypeTextColor) return false
        if (unselectedTypeTextColor != other.unselectedTypeTextColor) return false
        if (cancelButton != other.cancelButton) return false
        if (doneButton != other.doneButton) return false

        return true
    }

    /**
     * Uses exactly the fields that equals checks, so equal pickers always hash alike; the multiply
     * and add may overflow and wrap, which only changes the hash value.
     */
    override fun hashCode(): Int {
        var result = iconName.hashCode()
        result = 31 * result + iconBackgroundColor.hashCode()
        result = 31 * result + iconForegroundColor.hashCode()
        result = 31 * result + accentColor.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + spinningRaysColor.hashCode()
        result = 31 * result + listBackgroundColor.hashCode()
        result = 31 * result + appIconSectionName.hashCode()
        // contentHashCode matches the contentEquals used for this array in equals.
        result = 31 * result + appIconSections.contentHashCode()
        result = 31 * result + appColorSectionName.hashCode()
        result = 31 * result + appColorSections.contentHashCode()
        result = 31 * result + selectedTypeTextColor.hashCode()
        result = 31 * result + unselectedTypeTextColor.hashCode()
        result = 31 * result + cancelButton.hashCode()
        result = 31 * result + doneButton.hashCode()
        return result
    }
}
