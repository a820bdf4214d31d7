package unnamed

import androidx.compose.runtime.updateChangedFlags

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class LoadingStateRestart(@JvmField val changed: Int, @JvmField val visible: Boolean) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.LoadingState(visible, composer as oy1, updateChangedFlags(changed or 1))
        return Unit
    }
}
