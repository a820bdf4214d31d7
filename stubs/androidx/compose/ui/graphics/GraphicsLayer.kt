// Stand-in for androidx.compose.ui.graphics' graphics layer scope (obfuscated D_2, and T_2 for the
// reusable scope): it keeps the values set on it.
package androidx.compose.ui.graphics

interface GraphicsLayerScope {
    /** Scopes that keep no rotation read it as 0. */
    var rotationZ: Float
        get() = 0f
        set(value) {}

    var clip: Boolean
    var scaleX: Float
    var scaleY: Float

    /** Scopes that keep no alpha read it as opaque. */
    var alpha: Float
        get() = 1f
        set(value) {}

    /** Scopes that keep no translation read it as 0. */
    var translationX: Float
        get() = 0f
        set(value) {}

    var translationY: Float
        get() = 0f
        set(value) {}

    /** Scopes that keep no compositing strategy read it as Auto (0). */
    var compositingStrategy: Int
        get() = 0
        set(value) {}

    /** Scopes that keep no transform origin read it as the center (0.5, 0.5 packed as floats). */
    var transformOrigin: Long
        get() = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
        set(value) {}

    /** Scopes that keep no shape read it as null, the plain rectangle. */
    var shape: Shape?
        get() = null
        set(value) {}
}

typealias D_2 = GraphicsLayerScope

/** The reusable scope: k sets scaleX and i scaleY. */
class T_2 : GraphicsLayerScope {
    override var clip = false
    override var scaleX = 1f
    override var scaleY = 1f

    fun k(scale: Float) {
        scaleX = scale
    }

    fun i(scale: Float) {
        scaleY = scale
    }
}
