// Stand-in for androidx.compose.ui.Modifier (obfuscated p_2): the interface is declared under the
// name the re-homed code in `unnamed` gives it (unnamed.Modifier3, stubs/unnamed/Modifier3.kt);
// here it is an alias. A chain of elements that nothing draws or measures.
package androidx.compose.ui

typealias Modifier = unnamed.Modifier3
typealias CombinedModifier = unnamed.CombinedModifier

typealias p_2 = Modifier
