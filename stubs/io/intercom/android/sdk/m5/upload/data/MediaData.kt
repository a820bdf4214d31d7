// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.upload.data.MediaData, a file or GIF
// the user attaches to a message. There is no Intercom service here, so nothing is uploaded.
package io.intercom.android.sdk.m5.upload.data

sealed class MediaData {
    /** A GIF picked from the GIF search: its address, size and the attribution it came with. */
    data class Gif(val url: String, val width: Int, val height: Int, val attribution: String) : MediaData()

    /** A file picked on the device: its uri, type, name and size in bytes. */
    data class Media(val uri: android.net.Uri, val mimeType: String, val fileName: String, val size: Long) : MediaData()
}
