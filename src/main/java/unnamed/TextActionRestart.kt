package unnamed

import androidx.compose.runtime.updateChangedFlags

// The restart block of the composable it names, chosen by kind: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them. Kind 0 is ArrayUtils' LabelledBadge, kind 1
// ComposeUtils3's renderHtmlMessage (which builds it with the modifier before the close action).
class TextActionRestart(
    @JvmField val text: String,
    @JvmField val onClick: Function0<*>,
    @JvmField val modifier: p97,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : df4 {
    constructor(text: String, onClick: Function0<*>, modifier: p97, changed: Int) : this(text, onClick, modifier, changed, 0)

    constructor(html: String, modifier: p97, onClose: Function0<*>, changed: Int) : this(html, onClose, modifier, changed, 1)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind.toInt() == 1) {
            ComposeUtils3.renderHtmlMessage(updateChangedFlags(changed or 1), composer as Composer, onClick, modifier, text)
        } else {
            ArrayUtils.LabelledBadge(updateChangedFlags(changed or 1), composer as oy1, onClick, modifier, text)
        }
        return Unit
    }
}
