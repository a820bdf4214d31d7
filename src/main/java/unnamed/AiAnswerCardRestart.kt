package unnamed

import androidx.compose.runtime.updateChangedFlags
import io.intercom.android.sdk.models.AiAnswerInfo

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class AiAnswerCardRestart(
    @JvmField val info: AiAnswerInfo, @JvmField val visible: Boolean, @JvmField val onDismissRequest: Function0<*>,
    @JvmField val onAction: Function0<*>, @JvmField val changed: Int, @JvmField val tag: Byte,
) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.AiAnswerCard(info, visible, onDismissRequest, onAction, composer as oy1, updateChangedFlags(changed or 1))
        return Unit
    }
}
