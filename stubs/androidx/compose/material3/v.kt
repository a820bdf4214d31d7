// Stand-in for material3's modal bottom sheet predictive-back scales under their minified names (v.d: the
// horizontal scale, v.e: the vertical one): as the back gesture's progress goes from 0 to 1 the sheet shrinks
// by at most 48 dp in width and 24 dp in height; a layer with no size (or a NaN one) keeps scale 1.
package androidx.compose.material3

import unnamed.LayerScope
import unnamed.LayerScopeImpl

object v {
    @JvmStatic
    fun d(scope: LayerScope, progress: Float): Float {
        val layer = scope as LayerScopeImpl
        // The size packs the width's float bits in the high 32 bits.
        return scale(Float.fromBits((layer.size ushr 32).toInt()), 48f * layer.graphicsDensity.density, progress)
    }

    @JvmStatic
    fun e(scope: LayerScope, progress: Float): Float {
        val layer = scope as LayerScopeImpl
        // The size packs the height's float bits in the low 32 bits.
        return scale(Float.fromBits((layer.size and 0xffffffffL).toInt()), 24f * layer.graphicsDensity.density, progress)
    }

    private fun scale(length: Float, maxDistance: Float, progress: Float): Float =
        if (length.isNaN() || length == 0f) 1f else 1f - minOf(maxDistance, length) * progress / length
}
