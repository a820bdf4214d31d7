// Stand-in for androidx.compose.ui.layout's AlignmentLineKt under its minified name a: a is
// FirstBaseline and b LastBaseline, as alignment lines of the kind the re-homed layout code in
// `unnamed` measures by (AlignmentLineKey, stubs/unnamed/ComposeNodeInternals.kt).
package androidx.compose.ui.layout

import unnamed.AlignmentLineKey

object a {
    @JvmField val a: AlignmentLineKey = AlignmentLineKey()
    @JvmField val b: AlignmentLineKey = AlignmentLineKey()
}
