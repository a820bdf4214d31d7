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

        /** The colour of separator lines: light grey, dark grey in the dark theme. */
        @JvmField
        val Z0 = Colors(0xFFE5E5EA.toInt(), 0xFF38383A.toInt())
        private fun palette(light: Long, dark: Long) = Colors(light.toInt(), dark.toInt())

        /** The brand accent that screen headers fade from (the trial timeline's header gradient). */
        @JvmField
        val B1 = Colors(0xFF1E88E5.toInt(), 0xFF64B5F6.toInt())

        // The app's palette, light value then dark value; text and icon colours keep contrast with
        // the background of their theme (#FAFAFA light, #121212 dark).
        @JvmField val defaultText = palette(0xFF212121, 0xFFFAFAFA)
        @JvmField val primaryText = palette(0xFF212121, 0xFFFAFAFA)
        @JvmField val secondaryText = palette(0xFF757575, 0xFFBDBDBD)
        @JvmField val TITLE_TEXT = palette(0xFF212121, 0xFFFAFAFA)
        @JvmField val BODY_TEXT = palette(0xFF757575, 0xFFBDBDBD)
        @JvmField val defaultTint = palette(0xFF212121, 0xFFFAFAFA)
        @JvmField val fallbackTint = palette(0xFF757575, 0xFFBDBDBD)
        @JvmField val ICON_TINT = palette(0xFF757575, 0xFFBDBDBD)
        /** The time picker's clock icon and its wheels' digits: icon tint and primary text. */
        @JvmField val clockIconColor = palette(0xFF757575, 0xFFBDBDBD)
        @JvmField val timeTextColor = palette(0xFF212121, 0xFFFAFAFA)
        @JvmField val chevronColor = palette(0xFF757575, 0xFFBDBDBD)
        @JvmField val favoriteIconColor = palette(0xFF1E88E5, 0xFF64B5F6)
        @JvmField val BACKGROUND = palette(0xFFFAFAFA, 0xFF121212)
        @JvmField val screenBackground = palette(0xFFFAFAFA, 0xFF121212)
        @JvmField val contextMenuBackground = palette(0xFFFFFFFF, 0xFF212121)
        @JvmField val mapPlaceholderBackground = palette(0xFFEEEEEE, 0xFF212121)
        @JvmField val riderAvatarBackground = palette(0xFFBDBDBD, 0xFF424242)
        @JvmField val vehicleBadgeBackground = palette(0xFFFFFFFF, 0xFF212121)
        @JvmField val friendsHubBackground = palette(0xFF3949AB, 0xFF1A237E)
        @JvmField val divider = palette(0xFFBDBDBD, 0xFF424242)
        @JvmField val separator = palette(0xFFBDBDBD, 0xFF424242)
        @JvmField val BORDER = palette(0xFFBDBDBD, 0xFF424242)
        @JvmField val destructiveDivider = palette(0xFFE53935, 0xFFEF5350)
        @JvmField val ACCENT = palette(0xFF1E88E5, 0xFF64B5F6)
        @JvmField val ON_ACCENT = palette(0xFFFFFFFF, 0xFF121212)
        @JvmField val accentBackground = palette(0xFF1E88E5, 0xFF64B5F6)
        @JvmField val accentForeground = palette(0xFFFFFFFF, 0xFF121212)
        @JvmField val BUTTON = palette(0xFF1E88E5, 0xFF64B5F6)
        @JvmField val PRIMARY_BUTTON = palette(0xFF1E88E5, 0xFF64B5F6)
        @JvmField val LOADING_DEFAULT = palette(0xFF1E88E5, 0xFF64B5F6)
        @JvmField val COUNT_BACKGROUND = palette(0xFF1E88E5, 0xFF64B5F6)
        @JvmField val DOT = palette(0xFF212121, 0xFFFAFAFA)
        @JvmField val SHADOW = palette(0x33000000, 0x66000000)
        @JvmField val leadingPinColor = palette(0xFF43A047, 0xFF66BB6A)
        @JvmField val trailingPinColor = palette(0xFF8E24AA, 0xFFBA68C8)
        @JvmField val realtimeIconTint = palette(0xFF43A047, 0xFF66BB6A)
        @JvmField val TOP_GRADIENT_START = palette(0xFFFAFAFA, 0xFF121212)
        @JvmField val TOP_GRADIENT_END = palette(0x00FAFAFA, 0x00121212)
        @JvmField val mapPreviewFadeColor = palette(0xFFFAFAFA, 0xFF121212)
    }
}

/** The colour as "RRGGBB" (alpha dropped), as CSS and HTML colour strings take it after a "#". */
fun rgbHex(color: Int): String = String.format("%06X", color and 0xFFFFFF)
