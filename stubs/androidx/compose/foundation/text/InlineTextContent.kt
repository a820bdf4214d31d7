// Stand-in for androidx.compose.foundation.text.InlineTextContent: the placeholder and its
// content, kept; nothing is drawn.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable

class InlineTextContent(val placeholder: Any?, val children: @Composable (String) -> Unit)
