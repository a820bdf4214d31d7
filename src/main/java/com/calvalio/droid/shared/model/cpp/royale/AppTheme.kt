/*
 * Holds one app theme: an icon name, six colors, two named groups of AppThemeSection entries, an
 * optional banner and a dismiss action. Because two properties are arrays, the equals, hashCode
 * and toString that a data class would generate would treat them by reference. These three members
 * are therefore written out by hand, so two themes built from equal sections compare equal, hash
 * alike and print their contents.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

data class AppTheme(
    val iconName: String,
    val iconBackgroundColor: Colors,
    val iconForegroundColor: Colors,
    val accentColor: Colors,
    val foregroundColor: Colors,
    val backgroundColor: Colors,
    val spinningRaysColor: Colors,
    val appIconSectionName: String,
    val appIconSections: Array<AppThemeSection>,
    val appColorSectionName: String,
    val appColorSections: Array<AppThemeSection>,
    val banner: Banner?,
    val dismissAction: UserAction,
) {
    // Arrays are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once, without comparing any property.
        if (this === other) return true
        // A null other, or one of a different runtime class, gives false, so the cast on the next
        // line cannot fail.
        if (javaClass != other?.javaClass) return false
        other as AppTheme
        if (iconName != other.iconName) return false
        if (iconBackgroundColor != other.iconBackgroundColor) return false
        if (iconForegroundColor != other.iconForegroundColor) return false
        if (accentColor != other.accentColor) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (spinningRaysColor != other.spinningRaysColor) return false
        if (appIconSectionName != other.appIconSectionName) return false
        // contentEquals compares the arrays element by element with AppThemeSection.equals, so
        // both the lengths and the order of the sections must match.
        if (!appIconSections.contentEquals(other.appIconSections)) return false
        if (appColorSectionName != other.appColorSectionName) return false
        if (!appColorSections.contentEquals(other.appColorSections)) return false
        if (banner != other.banner) return false
        if (dismissAction != other.dismissAction) return false
        return true
    }

    /**
     * This must agree with equals, and it reads every property in the same order. The running
     * value is multiplied by 31 before each next hash is added, and Int overflow simply wraps.
     * Changing equals without also changing this breaks lookups when a theme is used as a HashMap
     * key or stored in a set.
     */
    override fun hashCode(): Int {
        var result = iconName.hashCode()
        result = 31 * result + iconBackgroundColor.hashCode()
        result = 31 * result + iconForegroundColor.hashCode()
        result = 31 * result + accentColor.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + spinningRaysColor.hashCode()
        result = 31 * result + appIconSectionName.hashCode()
        // contentHashCode hashes the elements, so two distinct arrays that hold equal sections
        // give the same value, as contentEquals requires.
        result = 31 * result + appIconSections.contentHashCode()
        result = 31 * result + appColorSectionName.hashCode()
        result = 31 * result + appColorSections.contentHashCode()
        // A null banner adds 0.
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + dismissAction.hashCode()
        return result
    }

    /**
     * contentToString prints each section's own toString inside brackets, such as [a, b], not the
     * array's type and identity hash.
     */
    override fun toString(): String =
        "AppTheme(iconName=$iconName, iconBackgroundColor=$iconBackgroundColor, " +
            "iconForegroundColor=$iconForegroundColor, accentColor=$accentColor, " +
            "foregroundColor=$foregroundColor, backgroundColor=$backgroundColor, " +
            "spinningRaysColor=$spinningRaysColor, appIconSectionName=$appIconSectionName, " +
            "appIconSections=${appIconSections.contentToString()}, appColorSectionName=$appColorSectionName, " +
            "appColorSections=${appColorSections.contentToString()}, banner=$banner, dismissAction=$dismissAction)"
}
