package unnamed

import io.intercom.android.sdk.m5.upload.data.MediaData

/** A picked file waiting in the composer's upload queue, under its own id. */
data class UploadItem(val id: String, val media: MediaData.Media, val status: UploadStatus)
