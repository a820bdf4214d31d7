package unnamed

import androidx.compose.runtime.updateChangedFlags

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class ToggleContentRestart(@JvmField val checked: Boolean, @JvmField val onToggle: Function0<*>, @JvmField val changed: Int, @JvmField val tag: Byte) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.ToggleContent(updateChangedFlags(changed or 1), composer as oy1, onToggle, checked)
        return Unit
    }
}
