package unnamed

import androidx.compose.runtime.updateChangedFlags

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class ShadowedCircleRestart(
    @JvmField val modifier: p97, @JvmField val color: Long, @JvmField val contentColor: Long,
    @JvmField val content: Function3<*, *, *, *>?, @JvmField val changed: Int, @JvmField val defaults: Int,
) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.ShadowedCircle(modifier, color, contentColor, content, composer as oy1, updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
