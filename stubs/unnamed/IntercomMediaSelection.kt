// Stand-in for the Intercom SDK's media picker and preview launcher as the composer's lambdas use
// them: the media the user picked (MediaSelection of SelectedMedia, each with its content uri),
// the launcher of the preview screen, and the check that a uri is a content uri.
package unnamed

import android.net.Uri
import android.util.Log
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs

class PickedMedia(@JvmField val uri: Uri)

class SelectedMedia(@JvmField val media: PickedMedia)

class MediaSelection(@JvmField val items: List<SelectedMedia>)

/** Opens the preview screen. */
fun interface PreviewLauncher {
    fun launch(args: IntercomPreviewArgs)
}

object PreviewUriChecks {
    @JvmStatic
    fun isContentUri(uri: Uri): Boolean = uri.scheme == "content"

    @JvmField
    val logger = PreviewLogger()

    class PreviewLogger {
        fun error(message: String) {
            Log.e("IntercomPreview", message)
        }
    }
}
