package unnamed

import androidx.compose.runtime.updateChangedFlags

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class AnchorContentRestart(@JvmField val modifier: p97, @JvmField val content: Function1<*, *>, @JvmField val changed: Int, @JvmField val tag: Byte) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.AnchorContent(modifier, content, composer as oy1, updateChangedFlags(changed or 1))
        return Unit
    }
}
