// Stand-in for androidx.compose.foundation.layout's PaddingValues under the obfuscated name y38 that
// lowered Kotlin code in `unnamed` casts to.
package unnamed

typealias y38 = androidx.compose.foundation.layout.PaddingValues
