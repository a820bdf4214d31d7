package unnamed

/**
 * What ComposeUtils2.renderSlottedContainer's alert dialog shows: its text (DialogTextLambda kind 12)
 * and its confirm button's label (ConfirmButtonLambda kind 4), the two lambdas it is handed to.
 */
data class AlertDialogTexts(@JvmField val text: String, @JvmField val confirmLabel: String)
