// Stand-in for the Intercom SDK's copying of a message to the clipboard, under the names SwitchActionLambda
// and PartRenderer use: the clipboard host a conversation screen is given (PlatformClipboardHost, over the
// system ClipboardManager), the clip made from a part's block texts and the text of an error with its
// message.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.intercom.android.sdk.models.Part

/** Where a copied message goes. */
interface ClipboardHost

/** The device's clipboard. */
class PlatformClipboardHost(@JvmField val context: Context) : ClipboardHost {
    fun setClip(clip: ClipData) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
    }
}

object ClipDataFactory {
    /** A plain-text clip of the part's block texts, one a line. */
    @JvmStatic
    fun fromPart(part: Part): ClipData =
        ClipData.newPlainText("message", part.blocks.mapNotNull { it.text }.joinToString("\n"))
}

object ErrorText {
    /** builder followed by the error's message. */
    @JvmStatic
    fun appendMessage(error: Throwable, builder: StringBuilder): String = builder.append(error.message).toString()
}
