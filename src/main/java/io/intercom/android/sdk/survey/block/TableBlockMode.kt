/*
 * Table shown inline, optionally expandable, or expanded with close action.
 */
package io.intercom.android.sdk.survey.block

internal sealed interface TableBlockMode {
    data class Inline(val onExpand: (() -> Unit)? = null) : TableBlockMode
    data class Expanded(val onClose: () -> Unit) : TableBlockMode
}
