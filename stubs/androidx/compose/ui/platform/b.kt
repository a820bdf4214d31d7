// Stand-in for Compose's AndroidPlatformTextInputSession (obfuscated androidx.compose.ui.platform.b): the
// text input session a view's input method session belongs to. Called members only.
package androidx.compose.ui.platform

class b
