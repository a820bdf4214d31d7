// Stand-in for androidx.compose.ui.text.font: weights, styles and families as plain values.
package androidx.compose.ui.text.font

/**
 * Any weight is accepted here, unlike Compose, whose FontWeight throws for a weight outside 1 to
 * 1000.
 */
data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    companion object {
        val Thin = FontWeight(100)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        val W400 = Normal
        val W500 = Medium
        val W600 = SemiBold
        val W700 = Bold
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

open class FontFamily {
    companion object {
        val Default = FontFamily()
        val SansSerif = FontFamily()
        val Serif = FontFamily()
        val Monospace = FontFamily()
    }
}

/** A font resource of the app: its id, weight and style. */
data class ResourceFont(val resId: Int, val weight: FontWeight, val style: FontStyle)

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): ResourceFont =
    ResourceFont(resId, weight, style)

class FontListFontFamily(val fonts: List<ResourceFont>) : FontFamily()

fun FontFamily(vararg fonts: ResourceFont): FontFamily = FontListFontFamily(fonts.toList())
