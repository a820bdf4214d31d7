// Stand-in for Compose ui-text's TextFieldValue as the re-homed edit processor (HiddenTitleBinding's
// applyEdits) builds it: the text, the selection as a packed TextRange (start in the high 32 bits)
// and the composition range, null when there is none.
package unnamed

class EditorValue(
    @JvmField val text: StyledText,
    @JvmField val selection: Long,
    @JvmField val composition: TextRangeValue?,
)
