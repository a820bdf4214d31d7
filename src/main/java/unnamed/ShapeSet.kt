package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's shapes, each under its token; largeShape is Material's large shape (16 dp corners), as dialogs take it. */
class ShapeSet(@JvmField val shapes: Map<ShapeToken, OutlineShape>) {
    @JvmField val largeShape: androidx.compose.ui.graphics.Shape =
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f))
}

/** A theme shape's token; FALLBACK is the shape of a node that has none of its own. */
enum class ShapeToken { FALLBACK }

/** The theme's shapes as a composition local, and a token's shape among them. */
object ShapeKeys {
    @JvmField
    val LOCAL = staticCompositionLocalOf { ShapeSet(emptyMap()) }

    @JvmStatic
    fun resolve(shapes: ShapeSet, token: ShapeToken): OutlineShape = shapes.shapes.getValue(token)
}
