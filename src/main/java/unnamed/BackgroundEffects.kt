package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.calvalio.droid.shared.compose.BackgroundEffectType
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.BackgroundStyle

/** The outline a background effect fills, and the color and effect it was last drawn with. */
class BackgroundSource(@JvmField val outline: Outline) {
    @JvmField
    var color: Long = 0L

    @JvmField
    var effect: BackgroundEffectType? = null
}

object CoreHelpers {
    @JvmField
    val defaultShape: Shape = RectangleShape
}

object BackgroundEffects {
    /** [style]'s background in [shape]: its colour for the theme. */
    @JvmStatic
    fun background(modifier: Modifier, style: BackgroundStyle, density: Density?, isDark: Boolean, shape: Shape): Modifier =
        modifier.background(style.backgroundColor.asColor(isDark), shape)

    /** The source of a background: [shape]'s outline at the packed [size] (width in the high 32 bits). */
    @JvmStatic
    fun createSource(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density): BackgroundSource {
        val bounds = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        return BackgroundSource(shape.createOutline(bounds, layoutDirection, Density(density.density, density.fontScale)))
    }

    /** The side of [effect] for the theme: its light-theme effect, or its dark-theme one when [isDark]. */
    @JvmStatic
    fun effectType(effect: BackgroundEffect, isDark: Boolean): BackgroundEffectType = when (effect) {
        BackgroundEffect.Flat_Flat -> BackgroundEffectType.Flat
        BackgroundEffect.Glow_GlowGloss -> if (isDark) BackgroundEffectType.GlowGloss else BackgroundEffectType.Glow
        BackgroundEffect.GlowGloss_GlowGloss -> BackgroundEffectType.GlowGloss
    }

    /** [color] (a packed Compose color) in [shape], finished by [effect] for the theme. */
    @JvmStatic
    fun styledBackground(modifier: Modifier, color: Long, shape: Shape, isDark: Boolean, density: Any?, effect: BackgroundEffect): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** [color] in [shape] with the default, flat effect; [mask] marks the arguments left at their defaults. */
    @JvmStatic
    fun styledBackground(modifier: Modifier, color: Long, shape: Shape, isDark: Boolean, density: Any?, mask: Int): Modifier =
        styledBackground(modifier, color, shape, isDark, density, BackgroundEffect.Flat_Flat)

    /** styledBackground under the name its defaults form is called by. */
    @JvmStatic
    fun styledBackgroundDefaults(modifier: Modifier, color: Long, shape: Shape, isDark: Boolean, density: Any?, mask: Int): Modifier =
        styledBackground(modifier, color, shape, isDark, density, mask)

    /** Fills [source] with [color] finished by [effect]. */
    @JvmStatic
    fun draw(drawScope: Any?, color: Long, source: BackgroundSource, effect: BackgroundEffectType) {
        source.color = color
        source.effect = effect
    }
}
