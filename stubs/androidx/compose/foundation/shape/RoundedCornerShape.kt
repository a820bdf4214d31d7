// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: its corners as a percent of
// the shorter side, as sizes in dp or as four CornerSizes; never drawn.
// It is an unnamed.RoundedShape, the name lowered Java code types it by.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape @JvmOverloads constructor(
    val percent: Int,
    val corners: List<Dp> = emptyList(),
    /** Each corner its own CornerSize (top start, top end, bottom end, bottom start). */
    val cornerSizes: List<CornerSize> = emptyList(),
) : unnamed.RoundedShape() {
    constructor(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
        this(0, emptyList(), listOf(topStart, topEnd, bottomEnd, bottomStart))

    override fun cornerPx(shapeSize: Long, density: unnamed.DensityScope): Float {
        val shorter = minOf(Float.fromBits((shapeSize ushr 32).toInt()), Float.fromBits(shapeSize.toInt()))
        val first = cornerSizes.firstOrNull()
        return when {
            first is unnamed.CornerSizeSpec -> first.toPx(shapeSize, density)
            corners.isNotEmpty() -> corners[0].value * density.density
            else -> shorter * percent / 100f
        }
    }
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(0, listOf(size, size, size, size))

fun RoundedCornerShape(
    topStart: Dp = Dp(0f),
    topEnd: Dp = Dp(0f),
    bottomEnd: Dp = Dp(0f),
    bottomStart: Dp = Dp(0f),
): RoundedCornerShape = RoundedCornerShape(0, listOf(topStart, topEnd, bottomEnd, bottomStart))

val CircleShape = RoundedCornerShape(50)
