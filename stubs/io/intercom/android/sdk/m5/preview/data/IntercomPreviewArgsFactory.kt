// Stand-in for the Intercom SDK: the IntercomPreviewArgs constructor that opens the preview of
// files at startIndex with a delete button doing deleteType. Nothing is previewed under the host,
// so the files alone are kept.
package io.intercom.android.sdk.m5.preview.data

fun IntercomPreviewArgs(files: List<IntercomPreviewFile>, deleteType: DeleteType, startIndex: Int): IntercomPreviewArgs =
    IntercomPreviewArgs(files)
