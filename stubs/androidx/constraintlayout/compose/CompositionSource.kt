// Stand-in for androidx.constraintlayout.compose.CompositionSource: what last composed a ConstraintLayout's content.
package androidx.constraintlayout.compose

enum class CompositionSource {
    Unknown,
    Content,
}
