// Stand-in for material3's TextFieldDefaults under its obfuscated name w: colors() is e, the field's colours all
// Color.Unspecified (the theme's own), as nothing is drawn.
package androidx.compose.material3

import unnamed.TextFieldColorSet

class w {
    companion object {
        @JvmStatic
        fun e(composer: Any?): TextFieldColorSet = TextFieldColorSet(LongArray(11) { 0x10L }, null)
    }
}
