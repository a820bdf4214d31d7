package unnamed

import androidx.compose.material3.Text

/** A dialog's title (kind 7) or text (kind 8, or 12 for the slotted dialog) as a Text. */
class DialogTextLambda(private val text: String, private val kind: Byte) : ComposeFunction2 {
    /** The slotted alert dialog's text (kind 12, ComposeUtils2.renderSlottedContainer). */
    constructor(content: AlertDialogTexts, kind: Byte) : this(content.text, kind)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 3) != 2)) Text(text) else c.skipToGroupEnd()
        return Unit
    }
}
