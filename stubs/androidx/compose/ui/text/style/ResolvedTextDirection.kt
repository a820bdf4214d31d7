// Stand-in for Compose's androidx.compose.ui.text.style.ResolvedTextDirection: the direction a
// laid-out character resolved to.
package androidx.compose.ui.text.style

enum class ResolvedTextDirection {
    Ltr,
    Rtl,
}
