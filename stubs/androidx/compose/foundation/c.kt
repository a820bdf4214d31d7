// Stand-in for androidx.compose.foundation's OverscrollEffect under its obfuscated name `c`: what a
// scrollable shows when it is pulled past its end. Nothing scrolls or is drawn here, so it has no members.
package androidx.compose.foundation

interface c
