// Stand-in for androidx.compose.ui.text.input.TextFieldValue: a text field's text with its selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length, text.length))
