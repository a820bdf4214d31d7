// Stand-in for androidx.compose.ui.layout's visibility-changed modifier node under its obfuscated name d:
// k1 is told each new layout rect of its node (a RelativeLayoutBounds, unnamed.CacheKey), as the node's
// rect-changed callback (unnamed.LambdaDispatcher3 kind 12) forwards it, and keeps it. Nothing is laid out,
// so no rect is reported and no visibility is computed.
package androidx.compose.ui.layout

open class d {
    /** The node's last layout rect; null until one is reported. */
    @JvmField
    var lastBounds: unnamed.CacheKey? = null

    fun k1(bounds: unnamed.CacheKey) {
        lastBounds = bounds
    }
}
