// Stand-in for androidx.compose.ui.unit.DpSize as a boxed value: the width's Float bits in the high
// 32 bits of packed and the height's in the low 32.
package unnamed

data class DpSizeValue(@JvmField val packed: Long)
