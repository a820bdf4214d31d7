package unnamed

import androidx.compose.runtime.updateChangedFlags

/** Composes GlanceWidgetContent again with the first call's arguments and its changed flags with the force bit set. */
class SizeBoxRestart(
    private val size: Long, private val info: WidgetInfo, private val content: ComposeFunction2, private val changed: Int,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GlanceWidgetContent(updateChangedFlags(changed or 1), size, composer as Composer, content, info)
        return Unit
    }
}
