// Stand-in for androidx.compose.foundation.text.input.internal's cursor animation state under its minified name c:
// c holds the cursor's current alpha (0 hides it).
package androidx.compose.foundation.text.input.internal

class c(@JvmField val c: Any? = null)
