// Stand-in for Compose foundation's text context menu provider under its obfuscated name a: the
// provider that ProvideBasicTextContextMenu hands down. b is its ContextMenu composable, given the
// anchor's layout coordinates, and cancel closes an open menu when the provider leaves the composition;
// no menu is ever opened here, so it shows nothing and there is nothing to close.
package androidx.compose.foundation.text.contextmenu.provider

open class a {
    fun b(anchorLayoutCoordinates: Function0<*>, composer: unnamed.Composer, changed: Int) {
    }

    fun cancel() {
    }
}
