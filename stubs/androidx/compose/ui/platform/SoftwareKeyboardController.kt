// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController: no keyboard is shown
// here, so showing and hiding it do nothing.
package androidx.compose.ui.platform

interface SoftwareKeyboardController {
    fun show() {}

    fun hide() {}
}
