// Stand-in for androidx.compose.material3.tokens.ShapeKeyTokens: the corner-shape keys that the app's
// design tokens name.
package androidx.compose.material3.tokens

enum class ShapeKeyTokens {
    CornerExtraExtraLarge,
    CornerExtraSmall,
    CornerFull,
    CornerSmall,
}
