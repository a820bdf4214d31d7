// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under its obfuscated name a: a
// layer a node records its drawing into. Nothing is drawn, so it records nothing.
package androidx.compose.ui.graphics.layer

open class a {
    /** The platform side of the layer (obfuscated a): its transform values, position and pivot. */
    @JvmField val a: unnamed.LayerRenderer = unnamed.LayerRenderer()

    /** The layer's top-left (t) and size (u), packed as two ints (obfuscated names). */
    @JvmField var t: Long = 0L
    @JvmField var u: Long = 0L

    /** The pivot, packed as two floats (obfuscated z); unspecified at first, meaning the center. */
    @JvmField var z: Long = 0x7FC000007FC00000L

    /** record (obfuscated f): the layer takes the size; the drawing block is not run, as nothing is drawn. */
    fun f(density: Any?, layoutDirection: Any?, size: Long, block: Any?) {
        u = size
    }
}
