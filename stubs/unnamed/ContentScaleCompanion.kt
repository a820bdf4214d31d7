// Stand-in for Compose UI's ContentScale companion (androidx.compose.ui.layout.ContentScale.Companion) under a readable holder name (minified as d72).
package unnamed

/**
 * The scales an image is fitted into its bounds with, in the companion's order (a Crop, ... g
 * FillBounds); only those built files read are here. Nothing is drawn, so each is a named value.
 */
object ContentScaleCompanion {
    /** ContentScale.Crop: fills the bounds, keeping the aspect ratio, cropping what overflows. */
    @JvmField val a: ContentScaleValue = ContentScaleValue("Crop")

    /** ContentScale.Fit: fits inside the bounds, keeping the aspect ratio (Image's default). */
    @JvmField val b: ContentScaleValue = ContentScaleValue("Fit")
    /** ContentScale.FillWidth: fills the width, keeping the aspect ratio (the object class it shares is tp0). */
    @JvmField val d: tp0 = NamedScaleMarker("FillWidth")

    /** ContentScale.None: the image at its own size, a FixedScale of 1. */
    @JvmField val f: FixedScale = FixedScale(1f)

    /** ContentScale.FillBounds: stretches to the bounds. */
    @JvmField val g: ContentScaleValue = ContentScaleValue("FillBounds")
}

/** A content scale of the stand-in, known by its name. */
class ContentScaleValue(val name: String) {
    override fun toString(): String = name
}

/** A content scale of the stand-in typed by the minified object class tp0 (FillWidth), known by its name. */
class NamedScaleMarker(val name: String) : tp0() {
    override fun toString(): String = name
}
