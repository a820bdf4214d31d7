// Stand-in for Compose foundation's platform magnifier modifier element under its minified name d, as the text
// selection magnifier builds it: where the magnifier looks (sourceCenter) and who is told its size (onSizeChanged).
// Nothing is drawn, so no magnifier shows and its size is never reported.
package androidx.compose.foundation.text.selection

class d(
    @JvmField val sourceCenter: unnamed.Action0<*>,
    @JvmField val onSizeChanged: unnamed.Action1<*>,
) : unnamed.Modifier3.Element
