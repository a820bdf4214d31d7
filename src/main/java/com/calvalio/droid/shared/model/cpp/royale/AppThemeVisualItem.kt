/*
 * Adds a theme icon and two colors to the padding and anchor kept by VisualItem. It is a plain
 * class, so equals and hashCode are written out, and each one first defers to the base class.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors

class AppThemeVisualItem(
    val iconName: String,
    val accentColor: Colors,
    val foregroundColor: Colors,
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
) : VisualItem(paddingTop, paddingBottom, anchor) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Checking the base class first means items that differ in any state VisualItem compares
        // are unequal before the fields here are looked at.
        if (!super.equals(other)) return false

        other as AppThemeVisualItem

        if (iconName != other.iconName) return false
        if (accentColor != other.accentColor) return false
        if (foregroundColor != other.foregroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash so the hash covers the same state that equals compares.
        var result = super.hashCode()
        result = 31 * result + iconName.hashCode()
        result = 31 * result + accentColor.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        return result
    }
}
