// Stand-in for Compose ui and foundation under the obfuscated holders that lowered code calls: vd5.a
// LocalInspectionMode, am5.c and am5.d the Image composable (painter, description, modifier and
// the optional alignment, scale, alpha and colour filter). Nothing is drawn, so an image adds nothing.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.painter.a
import androidx.compose.ui.platform.LocalInspectionMode

object vd5 {
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}

object am5 {
    /** Image(painter, contentDescription, modifier, alignment, alpha, colorFilter). */
    @JvmStatic
    fun c(
        painter: a?, contentDescription: String?, modifier: Modifier3?, alignment: Any?, alpha: Float,
        colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {}

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun d(
        painter: a?, contentDescription: String?, modifier: Modifier3?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {}
}
