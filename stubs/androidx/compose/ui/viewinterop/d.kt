// Stand-in for Compose ui's ViewFactoryHolder under its obfuscated name d: the holder of an
// AndroidView's view (typedView, null until made). Nothing is attached or drawn.
package androidx.compose.ui.viewinterop

import android.view.View

open class d(@JvmField var typedView: View? = null)
