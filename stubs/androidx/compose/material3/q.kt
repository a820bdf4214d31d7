// Stand-in for androidx.compose.material3's LocalMinimumInteractiveComponentSize under its obfuscated
// holder `q` (c is the local): the smallest size a touch target is given, 48dp unless provided.
package androidx.compose.material3

import androidx.compose.runtime.staticCompositionLocalOf

object q {
    @JvmField val c = staticCompositionLocalOf<Any?> { unnamed.DpValue(48f) }
}
