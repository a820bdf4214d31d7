// Stand-in for androidx.compose.material's Typography and the MaterialTheme object that reads it:
// Material's baseline type scale by size.
package androidx.compose.material

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class Typography(
    val h1: TextStyle = TextStyle(fontSize = 96.sp),
    val h2: TextStyle = TextStyle(fontSize = 60.sp),
    val h3: TextStyle = TextStyle(fontSize = 48.sp),
    val h4: TextStyle = TextStyle(fontSize = 34.sp),
    val h5: TextStyle = TextStyle(fontSize = 24.sp),
    val h6: TextStyle = TextStyle(fontSize = 20.sp),
    val subtitle1: TextStyle = TextStyle(fontSize = 16.sp),
    val subtitle2: TextStyle = TextStyle(fontSize = 14.sp),
    val body1: TextStyle = TextStyle(fontSize = 16.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp),
    val button: TextStyle = TextStyle(fontSize = 14.sp),
    val caption: TextStyle = TextStyle(fontSize = 12.sp),
    val overline: TextStyle = TextStyle(fontSize = 10.sp),
) {
    // The minified names of the styles, which follow the order above (a = h1, ...).
    val d: TextStyle get() = h4
    val g: TextStyle get() = subtitle1
    val h: TextStyle get() = subtitle2
}

object MaterialTheme {
    val typography: Typography get() = Typography()
}
