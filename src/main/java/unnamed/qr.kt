package unnamed

import androidx.compose.runtime.updateChangedFlags

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class qr(@JvmField val text: String, @JvmField val onClick: Function0<*>, @JvmField val modifier: p97, @JvmField val changed: Int) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.LabelledBadge(updateChangedFlags(changed or 1), composer as oy1, onClick, modifier, text)
        return Unit
    }
}
