package com.calvalio.droid.shared.model.cpp

import android.content.Context
import android.content.res.Configuration
import java.io.Serializable

/**
 * A colour as the engine gives it: one ARGB value for the light theme and one for the dark theme.
 */
data class Colors @JvmOverloads constructor(val light: Int, val dark: Int = light) : Serializable {

    /** The value for the given theme. */
    fun get(dark: Boolean): Int = if (dark) this.dark else light

    /** The value for the theme the context is in (night mode reads the dark value). */
    operator fun get(context: Context): Int =
        get(context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)

    fun asColorInt(dark: Boolean): Int = get(dark)

    /** The value for the given theme as a Compose colour value (sRGB ARGB in the upper 32 bits). */
    @JvmName("asColor_vNxB06k")
    fun asColorValue(dark: Boolean): Long = get(dark).toLong() shl 32

    companion object {
        /** Mixes [color] toward [other] by [fraction] (0 keeps color, 1 gives other), alpha included. */
        @JvmStatic
        fun blend(color: Int, fraction: Float, other: Int): Int {
            val f = fraction.coerceIn(0f, 1f)
            fun mix(shift: Int): Int {
                val a = (color ushr shift) and 0xFF
                val b = (other ushr shift) and 0xFF
                return (a + (b - a) * f + 0.5f).toInt() and 0xFF
            }
            return (mix(24) shl 24) or (mix(16) shl 16) or (mix(8) shl 8) or mix(0)
        }

        /** The background of sheets and screens: white, near black in the dark theme. */
        @JvmField
        val M0 = Colors(0xFFFFFFFF.toInt(), 0xFF1C1C1E.toInt())
    }
}

/** The colour as "RRGGBB" (alpha dropped), as CSS and HTML colour strings take it after a "#". */
fun rgbHex(color: Int): String = String.format("%06X", color and 0xFFFFFF)
