// Stand-in for androidx.compose.foundation.text.input.internal.selection's TextFieldSelectionState
// under its minified name c: G sets which text toolbar is shown.
package androidx.compose.foundation.text.input.internal.selection;

public final class c {
    public TextToolbarState toolbarState = TextToolbarState.None;

    public void G(TextToolbarState state) {
        this.toolbarState = state;
    }
}
