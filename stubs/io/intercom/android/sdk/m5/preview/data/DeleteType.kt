// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.preview.data.DeleteType, what the
// preview screen's delete button does.
package io.intercom.android.sdk.m5.preview.data

enum class DeleteType {
    Delete,
}
