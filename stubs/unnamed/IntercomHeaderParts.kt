// Stand-in for Intercom SDK classes the tree lacks, under the names the re-homed code in `unnamed`
// gives them: the messenger header's backdrop styles (colour, gradient, image), the theme's colours
// and locals (the chosen ThemeMode as a state), the SDK version, and the lowered lambdas of the
// header and the loading overlay. Values are kept as given; nothing is drawn.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import io.intercom.android.sdk.ui.theme.ThemeMode

/** A header backdrop; showsOverlay tells whether it fades into the background below it. */
abstract class BackdropStyle(private val overlay: Boolean) {
    fun showsOverlay(): Boolean = overlay

    companion object {
        /** The autofill hints of a content type (ComposeInteropUtils reads them under this holder's name); null for none. */
        @JvmStatic
        fun autofillHintsOf(contentType: Role?): Array<String>? = contentType?.hints
    }
}

class ColorBackdrop(val color: Color, @JvmField val tall: Boolean, overlay: Boolean) : BackdropStyle(overlay)

class GradientBackdrop(@JvmField val colors: List<Color>, @JvmField val tall: Boolean, overlay: Boolean) : BackdropStyle(overlay)

class ImageBackdrop(@JvmField val imageUrl: String, val color: Color, overlay: Boolean) : BackdropStyle(overlay)

/** The messenger's colours that the header and the loading overlay read. */
class AppColors(val backgroundColor: Color, val progressColor: Color)

object ThemeLocals {
    @JvmField
    val THEME_MODE: MutableState<ThemeMode> = mutableStateOf<ThemeMode>(ThemeMode.SYSTEM)

    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<AppColors> =
        staticCompositionLocalOf { AppColors(Color.White, Color.Black) }

    /** The theme's card, text and border colours, scrim and primary colours; light defaults until a theme provides its own. */
    @JvmField
    val localColors: ProvidableCompositionLocal<ThemeColors> =
        staticCompositionLocalOf {
            ThemeColors(
                ColorRoles(Color(0xFFFFFFFF).value.toLong(), Color(0xFFF2F2F2).value.toLong()),
                ColorRoles(Color(0xFF1A1A1A).value.toLong(), Color(0xFF737373).value.toLong()),
                ColorRoles(Color(0x1F000000).value.toLong(), Color(0x0F000000).value.toLong()),
                Color(0x99000000).value.toLong(),
                Color(0xFF1A1A1A).value.toLong(),
                Color(0xFFFFFFFF).value.toLong(),
            )
        }
}

object SdkInfo {
    /** The SDK's version name. */
    @JvmStatic
    fun version(context: Context): String = "stand-in"
}

/** A lowered lambda that calls block and ignores its argument. */
class InvokingLambda(private val block: Function0<*>, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        block.invoke()
        return Unit
    }
}

/** The loading overlay's draw block: its layer, whether it draws behind the system bars, and its colour. Nothing is drawn. */
class ProgressDrawLambda(val zIndex: Int, val behindSystemUI: Boolean, val color: Long) : (Any?) -> Any? {
    override fun invoke(drawScope: Any?): Any? = Unit
}
