/*
 * Shows text through a platform TextView inside Compose so that TextViewUtils.setSmartText can
 * format it. The factory builds the TextView once and passes it to customizeTextView. The update
 * block then sets the parent's clipping flags and reapplies the text with the showBigTime option.
 */
package com.calvalio.droid.shared.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.util.TextViewUtils

@Composable
fun DeprecatedSmartStringCompose(
    text: String,
    modifier: Modifier = Modifier,
    clipChildren: Boolean = true,
    clipToPadding: Boolean = true,
    showBigTime: Boolean = false,
    customizeTextView: (TextView) -> Unit = { _ -> }
) {
    // The same TextView is kept across recompositions, and update runs again when the arguments it
    // reads change.
    AndroidView(
        factory = { context ->
            TextView(context).also {
                // Runs only when the view is created, so a later, different customizeTextView
                // lambda never reaches an existing view.
                customizeTextView(it)
            }
        },
        modifier = modifier,
        update = { textView ->
            (textView.parent as? ViewGroup)?.clipChildren = clipChildren
            (textView.parent as? ViewGroup)?.clipToPadding = clipToPadding
            TextViewUtils.setSmartText(text, textView, showBigTime, false, TextView.BufferType.SPANNABLE)
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewDeprecatedSmartStringStrong() {
    TransitComposeTheme {
        // Preview for text written with double-asterisk markup.
        DeprecatedSmartStringCompose(text = "Hello, **World**")
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDeprecatedSmartStringRealtime() {
    TransitComposeTheme {
        // Preview for text that starts with the REALTIME token.
        DeprecatedSmartStringCompose(text = "{{REALTIME}}00:01")
    }
}
