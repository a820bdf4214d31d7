// Stand-in for the scroll position members of Compose foundation's lazy list state under its
// obfuscated names (b, its position e): a is the first visible item's index, b that item's scroll
// offset in pixels. Nothing is laid out or scrolled here, so the list stays at its start.
package androidx.compose.foundation.lazy

fun b.Position.a(): Int = 0

fun b.Position.b(): Int = 0
