// Stand-in for material3's text field indicator line node (obfuscated androidx.compose.material3.p):
// I0 the animated width of the line (a Dp), k0 the text field's shape (null: the theme's), Z the
// animated colour of the line (a TextFieldTint). Called members only.
package androidx.compose.material3

import androidx.compose.animation.core.a

class p(@JvmField val I0: a, @JvmField var k0: Any?, @JvmField val Z: a)
