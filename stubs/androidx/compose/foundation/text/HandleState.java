// Stand-in for androidx.compose.foundation.text.HandleState: which selection handles a text field shows.
package androidx.compose.foundation.text;

public enum HandleState {
    None,
    Selection,
    Cursor
}
