// Stand-in for Compose's AndroidPlatformTextInputSession (obfuscated androidx.compose.ui.platform.b): the
// text input session a view's input method session belongs to; b_2 the input target state it shares with the view.
// Called members only.
package androidx.compose.ui.platform

class b {
    @JvmField val b_2: unnamed.InputTargetState = unnamed.InputTargetState()
}
