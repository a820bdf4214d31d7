// Stand-in for androidx.compose.animation's SharedTransitionLayout under its minified name v: a
// composes the content in a shared transition scope (t); nothing is matched or animated.
package androidx.compose.animation

import unnamed.Composer
import unnamed.Modifier3

object v {
    @JvmStatic
    fun a(modifier: Modifier3?, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int) {
        content.invoke(object : t {}, composer, (changed shr 3) and 14)
    }
}
