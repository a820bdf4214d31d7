// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile, a
// file the preview screen shows; a is its uri (minified name).
package io.intercom.android.sdk.m5.preview.data

import android.net.Uri

sealed class IntercomPreviewFile(@JvmField val a: Uri) {
    /** A file on the device, by its content uri. */
    class LocalFile(uri: Uri) : IntercomPreviewFile(uri)

    /** A file on the network, by its https address, with its mime type. */
    class NetworkFile(val url: String, val mimeType: String) : IntercomPreviewFile(Uri.parse(url))
}
