// Stand-in for androidx.compose.ui.focus.FocusRequester: a handle a focusable composable is given; nothing
// holds focus here.
package androidx.compose.ui.focus

class FocusRequester {
    /** Asks for focus for the composable; nothing holds focus here. */
    fun requestFocus() {}
}
