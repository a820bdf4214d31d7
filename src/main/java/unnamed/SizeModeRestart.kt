package unnamed

import androidx.compose.runtime.updateChangedFlags

/** Composes renderWidgetSizes again with the first call's arguments and its changed flags with the force bit set. */
class SizeModeRestart(
    private val info: WidgetInfo, private val size: Long, private val content: ComposeFunction2,
    private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        renderWidgetSizes(updateChangedFlags(changed or 1), size, composer as Composer, content, info)
        return Unit
    }
}
