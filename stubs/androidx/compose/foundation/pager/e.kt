// Stand-in for Compose's pager scroll action under its minified name e: the pager state (b_2) it scrolls.
package androidx.compose.foundation.pager

open class e(@JvmField val b_2: d)
