/*
 * Code block shown inline, optionally expandable, or expanded with close action.
 */
package io.intercom.android.sdk.survey.block

internal sealed interface CodeBlockMode {
    data class Inline(val onExpand: (() -> Unit)? = null) : CodeBlockMode
    data class Expanded(val onClose: () -> Unit) : CodeBlockMode
}
