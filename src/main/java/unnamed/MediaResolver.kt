package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import io.intercom.android.sdk.m5.upload.data.MediaData

/** Reads what a picked file is from the content resolver: its type, name and size. */
object MediaResolver {
    /** The file at uri as media to upload, or null when the resolver knows no such file. */
    @JvmStatic
    fun resolveMedia(context: Context, uri: Uri): MediaData.Media? {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri) ?: return null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val name = cursor.getString(0) ?: uri.lastPathSegment ?: ""
            val size = if (cursor.isNull(1)) 0L else cursor.getLong(1)
            return MediaData.Media(uri, mimeType, name, size)
        }
        return null
    }
}
