// Stand-in for androidx.compose.foundation.relocation's BringIntoViewRequester implementation, under
// its obfuscated name `a` (bringIntoView is `b`). Nothing is laid out, so there is nothing to scroll.
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect

open class a {
    suspend fun b(rect: Rect?) {}
}
