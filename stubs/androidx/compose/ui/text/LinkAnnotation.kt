// Stand-in for Compose's text links (androidx.compose.ui.text.LinkAnnotation and LinkInteractionListener): a link in
// a text, and the listener told when one is clicked.
package androidx.compose.ui.text

abstract class LinkAnnotation

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}
