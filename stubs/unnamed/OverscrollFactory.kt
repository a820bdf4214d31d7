// Stand-in for androidx.compose.foundation's rememberOverscrollEffect under the name lowered Java calls it by:
// remember gives the overscroll effect kept at the composer's current slot; nothing scrolls, so the effect
// does nothing.
package unnamed

object OverscrollFactory {
    private object NoOverscroll : androidx.compose.foundation.c

    @JvmStatic
    fun remember(composer: Composer): androidx.compose.foundation.c {
        val impl = composer as ComposerImpl
        val remembered = impl.rememberedValue()
        if (remembered is androidx.compose.foundation.c) return remembered
        impl.updateRememberedValue(NoOverscroll)
        return NoOverscroll
    }
}
