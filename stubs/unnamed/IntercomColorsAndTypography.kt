// Stand-in for the Intercom SDK's theme colors and typography under the names the re-homed Intercom
// composables in `unnamed` read them by: IntercomColors (surface, secondary text and text colors,
// packed as Compose packs them), IntercomTypography (its text styles under the names its readers use:
// primary, secondary, tertiary, body, caption, header, title, subtitle, label), and the composition locals that give them (IntercomThemeLocals.colors,
// IntercomTypographyLocals.typography), and its shapes (IntercomShapes, the card shape, from
// IntercomShapesLocals.shapes). Outside an Intercom theme they give black text on white and 8dp rounded cards.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class IntercomColors(
    @JvmField val surface: TextFieldTint = TextFieldTint(0xFFFFFFFFL shl 32),
    @JvmField val secondaryText: TextFieldTint = TextFieldTint(0xFF000000L shl 32),
    @JvmField val textColor: Long = 0xFF000000L shl 32,
)

class IntercomTypography(
    @JvmField val primaryStyle: TextStyle = TextStyle.Default,
    @JvmField val secondaryStyle: TextStyle = TextStyle.Default,
    @JvmField val tertiaryStyle: TextStyle = TextStyle.Default,
    @JvmField val body: TextStyle = TextStyle.Default,
    @JvmField val caption: TextStyle = TextStyle.Default,
    @JvmField val header: TextStyle = TextStyle.Default,
    @JvmField val bodyStyle: TextStyle = TextStyle.Default,
    @JvmField val typography: TextStyle = TextStyle.Default,
    @JvmField val style: TextStyle = TextStyle.Default,
    @JvmField val titleStyle: TextStyle = TextStyle.Default,
    @JvmField val subtitleStyle: TextStyle = TextStyle.Default,
    @JvmField val label: TextStyle = TextStyle.Default,
)

object IntercomThemeLocals {
    @JvmField val colors: ProvidableCompositionLocal<IntercomColors> = staticCompositionLocalOf { IntercomColors() }
}

object IntercomTypographyLocals {
    @JvmField val typography: ProvidableCompositionLocal<IntercomTypography> = staticCompositionLocalOf { IntercomTypography() }
}

class IntercomShapes(
    @JvmField val card: Shape = RoundedCornerShape(8.dp),
)

object IntercomShapesLocals {
    @JvmField val shapes: ProvidableCompositionLocal<IntercomShapes> = staticCompositionLocalOf { IntercomShapes() }
}
