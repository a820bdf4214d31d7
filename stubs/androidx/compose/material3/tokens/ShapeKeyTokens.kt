// Stand-in for androidx.compose.material3.tokens.ShapeKeyTokens: the shape keys that the app's
// design tokens name, in the library's (alphabetical) order.
package androidx.compose.material3.tokens

enum class ShapeKeyTokens {
    CornerExtraExtraLarge,
    CornerExtraSmall,
    CornerFull,
    CornerSmall,
}
