// Stand-in for androidx.compose.ui.text.AndroidParagraph under its minified name a: its platform layout d.
package androidx.compose.ui.text

/** A laid-out paragraph: d is the platform text layout holding its lines. */
class a(@JvmField val d: androidx.compose.ui.text.android.TextLayout = androidx.compose.ui.text.android.TextLayout())
