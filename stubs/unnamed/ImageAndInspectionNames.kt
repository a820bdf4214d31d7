// Stand-in for Compose ui and foundation under the obfuscated holders that lowered code calls: vd5.a
// LocalInspectionMode, am5.c and am5.d the Image composable (painter, description, modifier and
// the optional alignment, scale, alpha and colour filter), xv9 the semantics modifiers. Nothing is
// drawn, so an image adds nothing.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.painter.a
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.clearAndSetSemantics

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
    ) = ComposerImpl.image(composer, modifier, contentDescription)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun d(
        painter: a?, contentDescription: String?, modifier: Modifier3?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposerImpl.image(composer, modifier, contentDescription)
}

/** Semantics modifiers under the obfuscated holder xv9: a clearAndSetSemantics, b semantics. */
object xv9 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier3, properties: Function1<*, *>): Modifier3 =
        modifier.clearAndSetSemantics { (properties as Function1<Any?, Any?>).invoke(this) } as Modifier3

    @JvmStatic
    fun b(modifier: Modifier3, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier3 =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
}
