/*
 * Describes a map polyline's id, label, colors, thickness, opacity and elevation, and folds up to
 * four shield colors and texts plus a scale into one optional ShieldViewModel. Instances compare
 * and hash by all of these values, including the shield, so two lines with matching properties and
 * equal shields are equal even when built separately. Every property is private, so outside code
 * can only compare instances.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Colors

class PolylineViewModel(
        private val lineId: Int,
        private val label: String?,
        private val color: Colors,
        private val textColor: Colors?,
        private val thickness: Float,
        private val opacity: Float,
        private val elevation: Float,
        shieldColor1: Colors?,
        shieldColor2: Colors?,
        shieldColor3: Colors?,
        shieldColor4: Colors?,
        shieldText1: String?,
        shieldText2: String?,
        shieldText3: String?,
        shieldText4: String?,
        shieldScale: Float) {
    /**
     * When all four colors are null this stays null, and any shield texts and the scale are
     * dropped.
     */
    private val shield: ShieldViewModel?

    init {
        // A shield is only built when at least one shield color is given
        shield = if (shieldColor1 != null || shieldColor2 != null || shieldColor3 != null || shieldColor4 != null) {
            ShieldViewModel(
                    shieldColor1, shieldColor2, shieldColor3, shieldColor4,
                    shieldText1, shieldText2, shieldText3, shieldText4,
                    shieldScale)
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PolylineViewModel
        if (lineId != other.lineId) return false
        if (label != other.label) return false
        if (color != other.color) return false
        if (textColor != other.textColor) return false
        // Floats are compared exactly, so 0.1f and 0.1000001f make two lines unequal.
        if (thickness != other.thickness) return false
        if (opacity != other.opacity) return false
        if (elevation != other.elevation) return false
        if (shield != other.shield) return false
        return true
    }

    /**
     * Starts from lineId itself, which is also an Int's hash value.
     */
    override fun hashCode(): Int {
        var result = lineId
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + thickness.hashCode()
        result = 31 * result + opacity.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + (shield?.hashCode() ?: 0)
        return result
    }
}
