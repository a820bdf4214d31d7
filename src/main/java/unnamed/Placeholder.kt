package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The loading placeholder of a text or control not loaded yet: while visible, a grey box of the
 * given size and shape in the theme's separator grey. The density and the preview flag
 * (inspectionMode) change nothing here.
 */
fun Modifier.placeholder(
    visible: Boolean,
    size: DpSize,
    shape: Shape,
    isDarkMode: Boolean,
    density: Density,
    inspectionMode: Boolean,
): Modifier =
    if (!visible) this
    else size(size.width, size.height).clip(shape).background(Color(Colors.Z0.get(isDarkMode)))

/**
 * The lowered form compiled callers use: the size is a DpSize packed as Compose packs it (the width's float bits high,
 * the height's low); the last two arguments are the lowered call's unused marker and defaults mask.
 */
fun Modifier.placeholder(
    visible: Boolean,
    size: Long,
    shape: Shape,
    isDarkMode: Boolean,
    density: Density,
    inspectionMode: Boolean,
    marker: Any?,
    defaults: Int,
): Modifier = placeholder(
    visible,
    DpSize(androidx.compose.ui.unit.Dp(Float.fromBits((size ushr 32).toInt())), androidx.compose.ui.unit.Dp(Float.fromBits(size.toInt()))),
    shape,
    isDarkMode,
    density,
    inspectionMode,
)
