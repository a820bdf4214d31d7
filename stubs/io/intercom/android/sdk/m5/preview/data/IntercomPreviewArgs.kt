// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs, what
// the preview screen is opened with: its files, and whether they can only be looked at.
package io.intercom.android.sdk.m5.preview.data

data class IntercomPreviewArgs(val files: List<IntercomPreviewFile>, val isReadOnly: Boolean = false)
