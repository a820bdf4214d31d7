// Stand-in for Material3's AlertDialog and Text as lowered code calls them under the names the
// re-homed code in `unnamed` gives them (Dialogs.alertDialog, DialogSettings for DialogProperties,
// Texts.text). Nothing is drawn and no window opens: the dialog composes its title, text and
// buttons in place, and Text gives its text to the composer.
package unnamed

import androidx.compose.runtime.internal.a

class DialogSettings(@JvmField val defaults: Int)

object Dialogs {
    /** Compose's Dialog(onDismissRequest, properties, content): no window opens, the content composes in place. */
    @JvmStatic
    fun dialog(onDismissRequest: Function0<*>, properties: DialogSettings?, content: a, composer: Composer, changed: Int, defaults: Int) {
        content.invoke(composer, 0)
    }

    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: a, modifier: Modifier3?, dismissButton: a?, icon: a?,
        title: a?, text: a?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, properties: DialogSettings?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(-2081346864)
        for (part in listOf(icon, title, text, dismissButton, confirmButton)) part?.invoke(composer, 0)
        composer.endReplaceableGroup()
    }
}

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier3?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as ComposerImpl).addText(text, modifier)
    }
}
