package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ActivityResultMapper {
    /** The content Uri, under the given file provider authority, of the file a finished activity wrote to path. */
    @JvmStatic
    fun map(context: Context, path: String, authority: String): Uri = FileProvider.getUriForFile(context, authority, File(path))
}
