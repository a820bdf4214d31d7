// Stand-in for androidx.compose.material3.tokens.TypographyKeyTokens: the typography keys that the
// app's design tokens name (only those the built files use, in the library's order).
package androidx.compose.material3.tokens

enum class TypographyKeyTokens {
    BodyLarge,
    BodyMedium,
    BodySmall,
    DisplayLarge,
    LabelLarge,
}
