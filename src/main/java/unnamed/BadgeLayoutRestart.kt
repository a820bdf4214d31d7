package unnamed

import androidx.compose.runtime.updateChangedFlags

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class BadgeLayoutRestart(
    @JvmField val badge: androidx.compose.runtime.internal.a, @JvmField val modifier: p97,
    @JvmField val anchor: androidx.compose.runtime.internal.a, @JvmField val changed: Int, @JvmField val tag: Byte,
) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.BadgeLayout(badge, modifier, anchor, composer as oy1, updateChangedFlags(changed or 1))
        return Unit
    }
}
